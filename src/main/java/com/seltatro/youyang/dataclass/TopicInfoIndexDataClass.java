package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 此类对应的接口<br/>
 * 1.专题索引接口
 *
 */
public class TopicInfoIndexDataClass extends DataClass {
    /**
     * 返回结果<br/>
     */
    @Expose
    public TopicDataInfo data;


    /**
     * 返回结果<br/>
     * 数据说明： 内层返回数组<br>
     */
    public static class TopicDataInfo implements Serializable {
        /**
         * 专题ID
         */
        @Expose
        public String id;
        /**
         * 创建时间
         */
        @Expose
        public String createTime;
        /**
         * 创建时间
         */
        @Expose
        public String createTimeStr;

        /**
         * 推荐图地址'
         */
        @Expose
        public String recommendImageUrl;
        /**
         * 列表图地址
         */
        @Expose
        public String listImageUrl;
        /**
         * 专题名称
         */
        @Expose
        public String name;
        /**
         * 专题url
         */
        @Expose
        public String url;
        /**
         * 显示类型
         */
        @Expose
        public String detailViewType;
        /**
         * 显示评论
         */
        @Expose
        public String commentType;
        /**
         * 分享URL
         */
        @Expose
        public String shareUrl;
        /**
         * 回复数
         */
        @Expose
        public String replyCount;
        /**
         * 来源类型
         */
        @Expose
        public String sourceType;
        /**
         * 顶部头像
         */
        @Expose
        public String topImageUrl;
        /**
         * 专题标题
         */
        @Expose
        public String title;
        /**
         * 专题创建者
         */
        @Expose
        public String creator;
        /**
         * 专题介绍
         */
        @Expose
        public String synopsis;
    }


}
