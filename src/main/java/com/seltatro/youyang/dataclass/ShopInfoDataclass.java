/*
 * Describes a Gson-parsed list response whose data object holds dataList, an ArrayList of
 * ShopInfoDataInfo entries. One shared entry type holds the fields of several list kinds at once:
 * company name and address, price, label and collect count. When Gson is set to honour @Expose,
 * only the annotated fields take part. Most entry fields are Strings, even the counts and scores,
 * while price is an int.
 */
package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 此类对应的接口<br/>
 * 1.查询商圈列表、招聘、二手列表、招商列表<br>
 */
public class ShopInfoDataclass extends DataClass {
    /**
     * 返回结果<br/>
     */
    @Expose
    public ShopInfoData data;

    /**
     * 返回结果<br/>
     * 数据说明： 自定义集合<br>
     */
    public static class ShopInfoData implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized forms readable across builds as long as the
         * field set is unchanged; ShopInfoDataInfo does the same below.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 返回结果<br/>
         * 数据说明： 最外层返回的数组<br>
         */
        @Expose
        public ArrayList<ShopInfoDataInfo> dataList;
    }


    /**
     * 返回结果<br/>
     * 数据说明： 内层返回数据<br>
     */
    public static class ShopInfoDataInfo implements Serializable {
        /**
         * replyCount and collectCount arrive as Strings, so any arithmetic must first parse them
         * and handle null or non-numeric text. price is the only int and stays 0 when the JSON
         * lacks it.
         */
        private static final long serialVersionUID = 1L;
        /**
         * ID
         */
        @Expose
        public String id;
        /**
         * 标题
         */
        @Expose
        public String title;
        /**
         * 综合评分
         */
        @Expose
        public String commentType;
        /**
         * 评论总数
         */
        @Expose
        public String replyCount;
        /**
         * 图片
         */
        @Expose
        public String coverImg;
        /**
         * 简介
         */
        @Expose
        public String synopsis;
        /**
         * 标签
         */
        @Expose
        public String label;
        /**
         * 分享URL
         */
        @Expose
        public String shareUrl;
        /**
         * 申请月数
         */
        @Expose
        public String sortNo;
        /**
         * 价格
         */
        @Expose
        public int price;
        /**
         * 招聘公司
         */
        @Expose
        public String name;
        /**
         * 招聘地址
         */
        @Expose
        public String address;
        /**
         * 招商规模
         */
        @Expose
        public String distance;
        /**
         * 收藏数量
         */
        @Expose
        public String collectCount;
        /**
         * url
         */
        @Expose
        public String url;
        /**
         * 来源类型
         */
        @Expose
        public String sourceType;
        /**
         * 详情显示类型
         */
        @Expose
        public String detailViewType;
        /**
         * 类别
         */
        @Expose
        public String topType;
    }

}
