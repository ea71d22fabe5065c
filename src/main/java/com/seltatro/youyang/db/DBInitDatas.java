/*
 * Resets three local OrmLite tables to built-in defaults: the column tree, a single settings row
 * and the menu entries. initDB runs these three steps in that order. Each step first deletes every
 * row of its table and then inserts fixed values, so calling it again rebuilds the tables rather
 * than adding to them. SQL failures are caught and printed, so a failed step can leave its table
 * partly filled while the later steps still run.
 */
package com.seltatro.youyang.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.seltatro.youyang.dataclass.GetColumnRequestDataClass;
import com.seltatro.youyang.dataclass.MenuClass;
import com.seltatro.youyang.dataclass.SettingClass;

import java.sql.SQLException;
import java.util.List;

/**
 * 功能：初始化默认数据<br/>
 */

public class DBInitDatas {
    public Context context;

    public DBInitDatas(Context context) {
        this.context = context;
    }

    public void initDB() {
        // 初始化栏目
        initColumnDatas();
        // 初始化设置
        initSetting();
        //初始化左边菜单
        initMenu();
    }

    public void initColumnDatas() {
        // These three arrays are read with one shared index and must keep the same length. Each
        // top-level column gets an id equal to its code and the parentCode "0".
        String[] codeArr = {"970", "976", "981", "986", "988"};
        String[] titleArr = {"新闻", "政务","生活", "活动", "随手拍"};
        String[] imgUrlArr = {"", "", "", "", ""};
        //删除栏目
        try {
            // A failed delete is only printed, and the inserts below still run against the old
            // rows.
            Dao dao = DatabaseHelper.getHelper(context).getDao(GetColumnRequestDataClass.ColumnsInfo.class);
            List list = dao.queryForAll();
            dao.delete(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        //一级栏目
        for (int i = 0; i < codeArr.length; i++) {
            GetColumnRequestDataClass.ColumnsInfo columnsInfo = new GetColumnRequestDataClass.ColumnsInfo();
            columnsInfo.id = codeArr[i];
            columnsInfo.code = codeArr[i];
            columnsInfo.parentCode = "0";
            columnsInfo.name = titleArr[i];
            columnsInfo.imageUrl = imgUrlArr[i];
            columnsInfo.viewCountType = 0;
            // Each create has its own try block, so one failed row is skipped and the loop carries
            // on.
            try {
                DatabaseHelper.getHelper(context).getDao(GetColumnRequestDataClass.ColumnsInfo.class).create(columnsInfo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }


        //首页下方默认栏目
        Integer[] navIdArray = {971, 972, 973, 974, 975, 977, 978, 979, 980, 982, 987,983,984,985};
        // navIdArray, navTitle, navTempletArray and columnUrlArr are parallel arrays with 14
        // entries each; a shorter one would throw ArrayIndexOutOfBoundsException inside the loop.
        String[] navTitle = {"头条", "全媒体", "图片", "视频", "专题", "问政", "政策", "公示", "热线", "旅游", "商圈", "招聘", "二手", "招商"};
        String[] navTempletArray = {"NEWS_NORMAL_TOP_PLF", "JJ_DUOMEITI", "NEWS_NORMAL_NOTOP_PLF", "NEWS_VIDEO_PLF", "NEWS_NOMAR"
                , "POLITICS_PLF", "NEWS_NOMAR", "NEWS_NOMAR", "HOT_PHONE_PLF", "TOURISM_PLF", "O2O_SHOP_PLF","NOMAL_LINK","NEWS_NOMAR","NEWS_NOMAR"};
        String [] columnUrlArr ={"","","","","","","","","","","","http://jobs.example/online/fdzp/life/recruit_list.html?appId=24","",""};
        for (int i = 0; i < navIdArray.length; i++) {

            // 前5个归新闻，接下来4个归政务，其余归生活
            String parentcode = "";
            // Adding or removing a nav entry shifts every later item across these index bounds.
            // codeArr[3] and codeArr[4] never become parents.
            if (i <= 4) {
                parentcode = codeArr[0];
            } else if (i <= 8) {
                parentcode = codeArr[1];
            } else {
                parentcode = codeArr[2];
            }
            GetColumnRequestDataClass.ColumnsInfo c = new GetColumnRequestDataClass.ColumnsInfo();
            c.name = navTitle[i];
            // The code is the parent code, a dot, then the id. For example, i = 9 gives parent 981
            // and id 982, so the code is "981.982" while the id is "982".
            c.code = parentcode + "." + navIdArray[i];
            c.id = "" + navIdArray[i];
            c.isSelected = 1;
            c.columnsUrl = columnUrlArr[i];
            c.parentCode = parentcode;
            c.templetCode = navTempletArray[i];
            c.viewCountType = 0;
            try {
                DatabaseHelper.getHelper(context).getDao(GetColumnRequestDataClass.ColumnsInfo.class).create(c);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化默认设置
     */
    public void initSetting() {
        // The delete, lookup and insert share one try block, so a failed delete also skips writing
        // the default row.
        try {
            //删除设置
            Dao dao = DatabaseHelper.getHelper(context).getDao(SettingClass.class);
            List list = dao.queryForAll();
            dao.delete(list);


            // The table was just emptied, so this lookup finds nothing. The defaults below are
            // therefore written on every call, replacing any saved preferences.
            SettingClass settingClass = (SettingClass) DatabaseHelper.getHelper(context).getDao(SettingClass.class).queryForId(1);
            if (settingClass == null) {
                SettingClass settingDB = new SettingClass();
                settingDB.setId(1);
                //初始字体设置
                settingDB.setFontsize(2);
                //初始时日间模式不是夜间模式
                settingDB.setIsNightStyle(0);
                //初始不是无图模式
                settingDB.setIsNoPic(0);
                //初始时推送状态为可以推送
                settingDB.setIsPush(1);
                //初始时版本号为1
                settingDB.setVesionNo(1);
                //初始时版本号名字为1.0.0
                settingDB.setViewVersion("1.0.0");
                // columnUpdate is never set, so the new row stores 0.
                DatabaseHelper.getHelper(context).getDao(SettingClass.class).create(settingDB);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so only initDB runs it. Unlike initColumnDatas, a single SQLException here stops
     * the whole loop and keeps only the menu rows created before it.
     */
    private void initMenu() {
        try {
            //删除左边菜单数据
            Dao dao = DatabaseHelper.getHelper(context).getDao(MenuClass.class);
            List list = dao.queryForAll();
            dao.delete(list);
            MenuClass menuClass = (MenuClass) DatabaseHelper.getHelper(context).getDao(MenuClass.class).queryForId(1);
            //如果没有数据
            if (menuClass == null) {
                // These arrays repeat the top-level codes and titles from initColumnDatas, so the
                // two must be changed together.
                String[] codeArr = {"970", "976", "981", "986", "988"};
                String[] titleArr = {"新闻", "政务", "生活", "活动", "随手拍"};
                for (int i = 0; i < titleArr.length; i++) {
                    MenuClass menuDB = new MenuClass();
                    menuDB.parentId = codeArr[i];
                    menuDB.imageUrl = "";
                    menuDB.name = titleArr[i];
                    // Each entry's parentId is its own code, and its id is that code parsed as a
                    // number, e.g. "970" becomes 970. A non-numeric code would throw
                    // NumberFormatException, which the SQLException catch does not handle.
                    menuDB.id = Integer.parseInt(codeArr[i]);
                    DatabaseHelper.getHelper(context).getDao(MenuClass.class).create(menuDB);
                }
            }



        } catch (SQLException e) {
            e.printStackTrace();
        }


    }
}
