/*
 * Callbacks that the JS bridge forwards to a screen; callBackAuthorization receives the page's
 * function name.
 */
package com.seltatro.youyang.interfacer;

import com.seltatro.youyang.dataclass.PushToControllerDataClass;

/**
 * H5页面通过 JS 调用原生页面的回调
 */
public interface JsCallbackInfterface {
    void callbackReplyComment(PushToControllerDataClass dc);

    void callBackAuthorization(String callbackFn);
}
