/*
 * Declares only DataListInfo, a serializable key/value string pair. Unlike its sibling classes, it
 * has no data field and no @Expose marks.
 */
package com.seltatro.youyang.dataclass;

import java.io.Serializable;

/**
 * 此类对应的接口<br/>
 * 1.获取所有类别<br>
 * 2.获取所有区域
 */
public class ShopRegionOrShopCategory extends DataClass {
    /**
     * 返回结果<br/>
     */

    public static class DataListInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * key
         */
        public String key;
        /**
         * value
         */
        public String value;


    }

}
