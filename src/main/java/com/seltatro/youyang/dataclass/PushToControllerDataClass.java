package com.seltatro.youyang.dataclass;

/**
 * 此类对应的接口<br/>
 * 1.H5页面回复评论后推送给原生页面
 */
public class PushToControllerDataClass extends DataClass {
}
