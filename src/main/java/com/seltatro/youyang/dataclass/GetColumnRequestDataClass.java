package com.seltatro.youyang.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 此类对应的接口<br/>
 * 1.获取栏目
 */
public class GetColumnRequestDataClass extends DataClass {

    /**
     * 栏目，表 tb_columns。一级栏目的 parentCode 为 "0"，二级栏目的 code 为 "父代码.ID"
     */
    @DatabaseTable(tableName = "tb_columns")
    public static class ColumnsInfo {
        @DatabaseField(id = true)
        public String id;//ID
        @DatabaseField
        public String code;//栏目代码
        @DatabaseField
        public String parentCode;//父栏目代码
        @DatabaseField
        public String name;//栏目名称
        @DatabaseField
        public String imageUrl;//图标地址
        @DatabaseField
        public String templetCode;//模板代码
        @DatabaseField
        public String columnsUrl;//栏目链接
        @DatabaseField
        public int isSelected;//是否选中
        @DatabaseField
        public int viewCountType;//浏览数类型
    }
}
