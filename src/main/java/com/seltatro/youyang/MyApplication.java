/*
 * Initializes xUtils, then seeds the database with its default data when the process starts,
 * before any screen opens.
 */
package com.seltatro.youyang;

import android.app.Application;

import com.seltatro.youyang.db.DBInitDatas;

import org.xutils.x;

/**
 * 应用入口：初始化 xUtils（x.http() 之前必须调用）并写入数据库默认数据
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        new DBInitDatas(this).initDB();
    }
}
