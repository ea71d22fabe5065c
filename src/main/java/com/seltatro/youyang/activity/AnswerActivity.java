/*
 * Hosts a WebView that opens the page passed in the intent's "url" extra and exposes two
 * JavaScript bridges to it, "AppJsObj" and "New_AppJsObj". Its WebViewClient keeps links on the
 * start page's host inside the view, sends tel: links to the dialer and hands other hosts to an
 * external app. Page loads show and dismiss the progress dialog. The page can ask for the user's
 * unionId through callBackAuthorization, which runs a JavaScript callback with it.
 */
package com.seltatro.youyang.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltatro.youyang.R;
import com.seltatro.youyang.dao.UserDao;
import com.seltatro.youyang.dataclass.PushToControllerDataClass;
import com.seltatro.youyang.dataclass.UserClass;
import com.seltatro.youyang.interfacer.JsCallbackInfterface;
import com.seltatro.youyang.util.JavascriptInterfaceUtils;
import com.seltatro.youyang.util.JavascriptInterfaceUtils_New;

public class AnswerActivity extends BaseActivity implements JsCallbackInfterface {


    /**
     * The start page; its host is what shouldOverrideUrlLoading compares every clicked link
     * against.
     */
    private String url = "";
    private WebView webView;
    private WebSettings settings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activity);
        webView = findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");
        settings = webView.getSettings();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(true); //启用内置缩放
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // The cache limit is 1024 * 1024 * 9 = 9,437,184 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 9);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // This instance is kept only for onKeyDown's doBack call, and it is a different object
        // from the one registered as AppJsObj on the next line, which also gets this activity as
        // its callback.
        javascriptInterfaceUtils = new JavascriptInterfaceUtils(this, webView);
        webView.addJavascriptInterface(new JavascriptInterfaceUtils(this, webView, this), "AppJsObj");

        webView.addJavascriptInterface(new JavascriptInterfaceUtils_New(mContext, webView), "New_AppJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                // Returning true stops the WebView from loading the link; the dial screen is
                // opened with the number instead.
                if (urls.contains("tel:")) {
                    Uri uri = Uri.parse(urls);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    return true;

                }
                // 站外页面交给系统浏览器打开，不在挂着 AppJsObj 的 WebView 里加载
                if (!TextUtils.equals(Uri.parse(urls).getHost(), Uri.parse(url).getHost())) {
                    try {
                        // If no app can open the link, the exception is only printed, but the link
                        // still counts as handled and the WebView stays on the current page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // The link is on the same host as the start page, so the WebView loads it itself.
                return false;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog shown here stays up until onPageFinished dismisses it.
                showProgressDialog();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView's own history first and leaves the activity only when
        // that history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        webView.destroy();
    }

    @Override
    public void finish() {
        // Removing the decor view's children detaches the WebView before super.finish, ahead of
        // the destroy call in onDestroy.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the kept JavascriptInterfaceUtils instance's doBack, and false is
        // returned without calling super for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            javascriptInterfaceUtils.doBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void callbackReplyComment(PushToControllerDataClass dc) {

    }

    String unionId = "";

    JavascriptInterfaceUtils javascriptInterfaceUtils;


    /**
     * Takes the name of a JavaScript function from the page and calls it with the stored user's
     * unionId; nothing happens when the WebView is null.
     */
    public void callBackAuthorization(String callbackFn) {


        if (webView != null) {


            try {
/**
 *
 * 获取用户信息从数据库
 *
 * */
                UserDao userDao = new UserDao(mContext);

                UserClass userinfo = userDao.queryForId(1);


                // If the user row is missing or has an empty unionId, the field keeps its earlier
                // value, which starts as "".
                if (userinfo != null && !TextUtils.isEmpty(userinfo.getUnionId())) {
                    unionId = userinfo.getUnionId();
                }

                // Example: callbackFn "cb" with unionId "u1" gives javascript:cb(
                // '{"unionId":"u1"}'), so the page receives the JSON as a quoted string, not as an
                // object.
                String result = " '{\"unionId\":\"" + unionId + "\"}'";
                String reStr = "javascript:" + callbackFn + "(" + result + ")";
                webView.loadUrl(reStr);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
