/*
 * Maps one row of the OrmLite table tb_setting, which holds display and push preferences read and
 * written through plain getters and setters. DBInitDatas.initSetting seeds the single row with id
 * 1, stores 0 or 1 in the int flags and starts fontsize at 2.
 */
package com.seltatro.youyang.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_setting")
public class SettingClass {
    /**
     * id=true makes this the primary key, supplied by the caller rather than generated; the
     * seeding code looks the row up with queryForId(1).
     */
    @DatabaseField(id=true)
    public int id;//ID
    @DatabaseField
    public int isPush;//是否消息推送
    @DatabaseField
    public int isNightStyle;//是否是夜间模式
    @DatabaseField
    public int isNoPic;//是否是无图模式
    @DatabaseField
    public int fontsize;//字体大小
    @DatabaseField
    public int vesionNo;//版本号
    @DatabaseField
    public String viewVersion;// 版本名
    @DatabaseField
    public int columnUpdate;//栏目上下线更新的标志

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getIsNightStyle() {
        return isNightStyle;
    }

    public void setIsNightStyle(int isNightStyle) {
        this.isNightStyle = isNightStyle;
    }

    public int getIsNoPic() {
        return isNoPic;
    }

    public void setIsNoPic(int isNoPic) {
        this.isNoPic = isNoPic;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public int getVesionNo() {
        return vesionNo;
    }

    public void setVesionNo(int vesionNo) {
        this.vesionNo = vesionNo;
    }

    public String getViewVersion() {
        return viewVersion;
    }

    public void setViewVersion(String viewVersion) {
        this.viewVersion = viewVersion;
    }

    public int getColumnUpdate() {
        return columnUpdate;
    }

    public void setColumnUpdate(int columnUpdate) {
        this.columnUpdate = columnUpdate;
    }
}
