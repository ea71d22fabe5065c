/*
 * Object exposed to page JavaScript. authorization is callable from the page and hops to the UI
 * thread before it passes the callback name to the screen's JsCallbackInfterface. doBack lacks
 * @JavascriptInterface, so pages cannot call it on current Android; native code calls it to walk
 * the WebView history before finishing the activity.
 */
package com.seltatro.youyang.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seltatro.youyang.interfacer.JsCallbackInfterface;

/**
 * H5页面调用的 JS 对象 AppJsObj
 */
public class JavascriptInterfaceUtils {
    private Activity activity;
    private WebView webView;
    private JsCallbackInfterface jsCallback;

    public JavascriptInterfaceUtils(Activity activity, WebView webView) {
        this(activity, webView, null);
    }

    public JavascriptInterfaceUtils(Activity activity, WebView webView, JsCallbackInfterface jsCallback) {
        this.activity = activity;
        this.webView = webView;
        this.jsCallback = jsCallback;
    }

    /**
     * 页面能后退则后退，否则关闭页面
     */
    public void doBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    /**
     * H5页面请求授权，callbackFn 为页面上接收结果的函数名
     */
    @JavascriptInterface
    public void authorization(final String callbackFn) {
        // Bridge calls arrive on a background thread, while screen and WebView work must run on
        // the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jsCallback.callBackAuthorization(callbackFn);
            }
        });
    }
}
