package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 此类对应的接口<br/>
 * 1.批量上传图片
 *
 */
public class UploadImgBatchDataClass extends DataClass {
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
    public DataInfo data;


    /**
     * 返回结果<br/>
     * 数据说明： 内层返回数组<br>
     */
    public static class DataInfo implements Serializable {
        /**
         * 大图路径
         */
        @Expose
        public String maxUrls;
        /**
         * 列表图路径
         */
        @Expose
        public String minUrls;

    }
}
