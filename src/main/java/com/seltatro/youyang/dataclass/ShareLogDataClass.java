package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 此类对应的接口<br/>
 * 1.分享时记录日志
 */
public class ShareLogDataClass extends DataClass {
    /**
     * 返回结果<br/>
     * 数据说明： 返回true即是成功，false是失败
     */
    @Expose
    public boolean data;
    /**
     * 返回结果<br/>
     * 数据说明： 返回SESSIONID<br>
     */
    @Expose
    public String sessionId;
}
