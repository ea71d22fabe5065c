/*
 * ORMLite entity mapping left-menu entries to table tb_menu, keyed by the integer id; parentId is
 * kept as a string.
 */
package com.seltatro.youyang.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 左边菜单，表 tb_menu
 */
@DatabaseTable(tableName = "tb_menu")
public class MenuClass {
    @DatabaseField(id = true)
    public int id;//ID
    @DatabaseField
    public String parentId;//栏目代码
    @DatabaseField
    public String name;//名称
    @DatabaseField
    public String imageUrl;//图标地址
}
