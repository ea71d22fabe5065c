/*
 * Robolectric tests for the web answer screen, which opens with its page address in the url extra.
 * They check what is loaded and registered on the WebView, and how its WebViewClient routes links
 * and shows a progress dialog during loads. They also check that Back walks the page history
 * before closing, what the authorization bridge call sends back to the page, and that a rightward
 * fling leaves the screen open.
 */
package com.seltatro.youyang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltatro.youyang.R;
import com.seltatro.youyang.dataclass.UserClass;
import com.seltatro.youyang.db.DatabaseHelper;
import com.seltatro.youyang.util.JavascriptInterfaceUtils;
import com.seltatro.youyang.util.JavascriptInterfaceUtils_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
    private static final String PAGE = "http://h5.newsapp.example/answer.html";

    /**
     * setup() runs create through resume, so the WebView is configured and its first load issued
     * before this returns.
     */
    private static AnswerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("url", PAGE);
        return Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
    }

    private static WebView webView(AnswerActivity activity) {
        return (WebView) activity.findViewById(R.id.webView);
    }

    @Test
    public void itLoadsTheIntentsUrlWithJavaScriptBothBridgesAndAProgressDialogWhileLoading() {
        AnswerActivity activity = open();
        WebView webView = webView(activity);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Pages reach the two bridge objects only by these registered names.
        assertTrue(shadow.getJavascriptInterface("AppJsObj") instanceof JavascriptInterfaceUtils);
        assertTrue(shadow.getJavascriptInterface("New_AppJsObj") instanceof JavascriptInterfaceUtils_New);

        WebViewClient client = shadow.getWebViewClient();
        // The client callbacks are called directly because Robolectric does not really load the
        // page; page start should show the dialog and page finish should dismiss it.
        client.onPageStarted(webView, PAGE, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(webView, PAGE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTelLinkOpensTheDialerSameSiteLinksStayAndOutsideSitesOpenInTheBrowser() {
        AnswerActivity activity = open();
        WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
        // false means the WebView loads the link itself, so a same-host address starts no
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(webView(activity), "http://h5.newsapp.example/next.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the app handled the link itself: a tel: address goes to the dialer with the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView(activity), "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());

        // A different host opens in an outside app through ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(webView(activity), "https://elsewhere.example/page.html"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/page.html"), view.getData());
    }

    @Test
    public void theBackKeyGoesBackInThePageThenCloses() {
        AnswerActivity activity = open();
        ShadowWebView shadow = shadowOf(webView(activity));
        // With history available, Back navigates the page once and keeps the screen open.
        shadow.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history, Back finishes the screen, and the go-back count stays at 1.
        shadow.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void authorizationAnswersTheCallbackWithTheStoredUsersUnionId() throws Exception {
        // No server is involved: the reply to the page is expected to come from the locally stored
        // user's unionId.
        AlterAuthenticatedActivityTest.storeUser("session-1", "token-1", "union-42");
        AnswerActivity activity = open();
        ShadowWebView shadow = shadowOf(webView(activity));
        ((JavascriptInterfaceUtils) shadow.getJavascriptInterface("AppJsObj")).authorization("someCallback");
        // The page function is called through a javascript: URL whose argument is a JSON string in
        // single quotes, preceded by one space.
        assertEquals("javascript:someCallback( '{\"unionId\":\"union-42\"}')", shadow.getLastLoadedUrl());

        // Without a user row, the unionId is expected to be an empty string rather than null or an
        // error.
        DatabaseHelper.getHelper(activity).getDao(UserClass.class).deleteById(1);
        activity = open();
        shadow = shadowOf(webView(activity));
        ((JavascriptInterfaceUtils) shadow.getJavascriptInterface("AppJsObj")).authorization("someCallback");
        assertEquals("javascript:someCallback( '{\"unionId\":\"\"}')", shadow.getLastLoadedUrl());
    }

    @Test
    public void aRightwardFlingDoesNotCloseThePage() {
        AnswerActivity activity = open();
        // This is the same gesture that closes the real-name screen, but this screen is expected
        // to stay open.
        AlterAuthenticatedActivityTest.fling(activity, 100, 600);
        assertFalse(activity.isFinishing());
    }
}
