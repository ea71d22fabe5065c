/*
 * Bridge object with no methods; its constructor ignores both arguments and keeps no state.
 */
package com.seltatro.youyang.util;

import android.content.Context;
import android.webkit.WebView;

/**
 * H5页面调用的 JS 对象 New_AppJsObj；这部分代码中页面不调用它的方法
 */
public class JavascriptInterfaceUtils_New {

    public JavascriptInterfaceUtils_New(Context context, WebView webView) {
    }
}
