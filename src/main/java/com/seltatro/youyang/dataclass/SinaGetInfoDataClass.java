/*
 * Maps a user-profile response: name fields, avatar and cover image URLs, the user id as a string,
 * and a nested status object with its own ids. Field names are in snake_case because Gson, without
 * @SerializedName, matches JSON keys to Java field names under its default naming.
 */
package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 此类对应的接口<br/>
 * 1.用户ID获取用户信息<br>
 */
public class SinaGetInfoDataClass extends DataClass {

    /**
     * 返回结果<br/>
     */
    @Expose
    public String profile_image_url;

    /**
     * 返回结果<br/>
     */
    @Expose
    public String screen_name;
    /**
     * 返回结果<br/>
     */
    @Expose
    public String name;
    /**
     * 返回结果<br/>
     */
    @Expose
    public String cover_image_phone;

    /**
     * 返回结果<br/>
     */
    @Expose
    public String idstr;
    /**
     * 返回结果<br/>
     */
    @Expose
    public StatusInfo status;

    /**
     * Holds only the status's three ids, all kept as Strings.
     */
    public static class StatusInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 返回结果<br/>
         */
        @Expose
        public String id;

        /**
         * 返回结果<br/>
         */
        @Expose
        public String mid;
        /**
         * 返回结果<br/>
         */
        @Expose
        public String idstr;

    }

}
