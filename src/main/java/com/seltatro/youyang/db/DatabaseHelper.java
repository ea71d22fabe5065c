/*
 * Process-wide ORMLite helper over the SQLite file youyang.db. getHelper lazily builds a single
 * instance, onCreate creates the four tables on first open, and getDao hands out raw DAOs whose
 * results callers cast. The version is 1 and onUpgrade is empty, so a version bump runs no
 * migration steps.
 */
package com.seltatro.youyang.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.seltatro.youyang.dataclass.GetColumnRequestDataClass;
import com.seltatro.youyang.dataclass.MenuClass;
import com.seltatro.youyang.dataclass.SettingClass;
import com.seltatro.youyang.dataclass.UserClass;

import java.sql.SQLException;

/**
 * 数据库帮助类，全局唯一实例
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "youyang.db";
    private static final int DATABASE_VERSION = 1;
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads calling for the first time cannot each build a helper.
     */
    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            // Using the application context keeps the static instance from holding on to whichever
            // activity called first.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, GetColumnRequestDataClass.ColumnsInfo.class);
            TableUtils.createTable(connectionSource, SettingClass.class);
            TableUtils.createTable(connectionSource, MenuClass.class);
            TableUtils.createTable(connectionSource, UserClass.class);
        } catch (SQLException e) {
            // A failure to create a table is rethrown unchecked, so opening the database fails
            // instead of continuing with tables missing.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * 返回原始类型的 Dao，调用方自行转换查询结果
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Dao getDao(Class clazz) throws SQLException {
        return super.getDao(clazz);
    }
}
