/*
 * Maps an unbind response whose data boolean reports the result; the constructor only calls
 * super().
 */
package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 此类对应的接口<br/>
 * 1.解除绑定
 *
 */
public class UnBindoaDataClass extends DataClass {
    /**
     * 返回结果<br/>
     */
    @Expose
    public boolean data;

    public UnBindoaDataClass() {
        super();
    }
}
