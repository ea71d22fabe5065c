/*
 * Mapped reply of the real-name lookup: code and message, plus a DataBean holding the person's
 * fields, all exposed through getters only.
 */
package com.seltatro.youyang.response;

/**
 * 实名认证信息接口 user/gov/get.html 的返回数据
 */
public class AuthenticatedResponseBean {
    /**
     * In the server's replies 0 means success; any other code comes with a message meant to be
     * shown to the user.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;//姓名
        private String idCard;//身份证号
        /**
         * Kept as a number, so a screen must map it to and from words when it shows or sends it.
         */
        private int sex;//性别：1男，2女
        private String nationName;//民族
        private String phone;//手机号

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getSex() {
            return sex;
        }

        public String getNationName() {
            return nationName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
