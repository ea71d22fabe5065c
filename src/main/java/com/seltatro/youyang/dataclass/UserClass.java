/*
 * ORMLite entity for the logged-in user in tb_user, with getters for the session credentials and
 * unionId; id 1 is the current user, and that is the id the tests store and delete.
 */
package com.seltatro.youyang.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 登录用户，表 tb_user，当前用户的 id 为 1
 */
@DatabaseTable(tableName = "tb_user")
public class UserClass {
    @DatabaseField(id = true)
    public int id;//ID
    @DatabaseField
    public String sessionId;//会话ID
    @DatabaseField
    public String token;//令牌
    @DatabaseField
    public String unionId;//用户唯一标识

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUnionId() {
        return unionId;
    }
}
