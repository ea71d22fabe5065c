package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 此类对应的接口<br/>
 * 1.专题详情接口
 *
 */
public class TopicInfoDetailDataClass extends DataClass {
    /**
     * 返回结果<br/>
     * 数据说明： 返回SESSIONID<br>
     */
    @Expose
    public String sessionId;
    /**
     * 返回结果<br/>
     */
    @Expose
    public TopicInfoDetailDataInfo data;

    /**
     * 返回结果<br/>
     * 数据说明： 内层返回数组<br>
     */
    public static  class TopicInfoDetailDataInfo {
        /**
         * 专题名称
         */
        @Expose
        public String name;

        /**
         * 描述
         */
        @Expose
        public String content;
        /**
         * 图片
         */
        @Expose
        public String imageUrls;
        /**
         * 类别
         */
        @Expose
        public String types;


    }



}
