/*
 * Reads a user row by id through the shared DatabaseHelper, returning null both when no row has
 * that id and when the query throws.
 */
package com.seltatro.youyang.dao;

import android.content.Context;

import com.seltatro.youyang.dataclass.UserClass;
import com.seltatro.youyang.db.DatabaseHelper;

import java.sql.SQLException;

/**
 * 用户表操作
 */
public class UserDao {
    private Context context;

    public UserDao(Context context) {
        this.context = context;
    }

    public UserClass queryForId(int id) {
        try {
            return (UserClass) DatabaseHelper.getHelper(context).getDao(UserClass.class).queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
