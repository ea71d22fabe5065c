/*
 * Checks the default data that MyApplication seeds at start, then runs DBInitDatas.initDB a second
 * time and expects identical contents, so seeding replaces rows instead of adding duplicates.
 */
package com.seltatro.youyang.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.j256.ormlite.dao.Dao;
import com.seltatro.youyang.MyApplication;
import com.seltatro.youyang.dataclass.GetColumnRequestDataClass.ColumnsInfo;
import com.seltatro.youyang.dataclass.MenuClass;
import com.seltatro.youyang.dataclass.SettingClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBInitDatasTest {

    @Test
    public void appStartSeedsDefaultDataAndASecondRunReplacesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the manifest's application, so MyApplication.onCreate has already
        // seeded the database before the first check.
        assertTrue(app instanceof MyApplication);
        assertDefaultData(DatabaseHelper.getHelper(app));

        // A second run must neither throw on the existing ids nor add rows; the counts in
        // assertDefaultData would catch duplicates.
        new DBInitDatas(app).initDB();
        assertDefaultData(DatabaseHelper.getHelper(app));
    }

    private static void assertDefaultData(DatabaseHelper helper) throws Exception {
        Dao columns = helper.getDao(ColumnsInfo.class);
        // Five top-level columns, those with parentCode 0, among 19 rows in total.
        assertEquals(5, columns.queryForEq("parentCode", "0").size());
        assertEquals(19, columns.countOf());
        // A second-level column's code is its parent code, a dot and its own id, and its
        // parentCode is the parent's code.
        assertColumn(columns, "977", "976.977", "976");
        assertColumn(columns, "982", "981.982", "981");
        assertEquals("NEWS_NOMAR", ((ColumnsInfo) columns.queryForId("978")).templetCode);

        // Setting row 1 holds the defaults, and exactly one setting row must remain after both
        // runs.
        SettingClass setting = (SettingClass) helper.getDao(SettingClass.class).queryForId(1);
        assertEquals(2, setting.getFontsize());
        assertEquals(1, setting.getIsPush());
        assertEquals(1, setting.getVesionNo());
        assertEquals("1.0.0", setting.getViewVersion());
        assertEquals(1, helper.getDao(SettingClass.class).countOf());

        // Menu rows are checked by their total count and by the name of one known id.
        assertEquals(5, helper.getDao(MenuClass.class).countOf());
        assertEquals("随手拍", ((MenuClass) helper.getDao(MenuClass.class).queryForId(988)).name);
    }

    private static void assertColumn(Dao columns, String id, String code, String parentCode) throws Exception {
        ColumnsInfo column = (ColumnsInfo) columns.queryForId(id);
        assertEquals(code, column.code);
        assertEquals(parentCode, column.parentCode);
    }
}
