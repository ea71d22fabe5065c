package com.seltatro.youyang.config;

/**
 * 全局配置
 */
public class Configs {
    /**
     * 应用ID
     */
    public static final String appId = "24";
    /**
     * 无网络提示
     */
    public static final String NOTE_NONETWORK_MSG = "网络不可用，请检查网络设置";
    /**
     * 请求失败提示
     */
    public static final String INTENT_ERROR = "请求失败，请稍后重试";
}
