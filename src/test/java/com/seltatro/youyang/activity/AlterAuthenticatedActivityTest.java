/*
 * Robolectric tests for the real-name screen, run against NewsApiServer, which the class starts on
 * the port in the http.proxyPort property and stops after all tests. Each test first writes the
 * current user (id 1) to the database and then builds the activity, which requests the record.
 * xUtils hands its callbacks to the main looper, so waitFor idles that looper until a condition
 * holds. Expected values come from the accounts the server reads from stubs/accounts.tsv, and
 * saves change only the server's in-memory copy, which lasts for the rest of the class.
 */
package com.seltatro.youyang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.seltatro.youyang.R;
import com.seltatro.youyang.config.Configs;
import com.seltatro.youyang.dataclass.UserClass;
import com.seltatro.youyang.db.DatabaseHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubs.NewsApiServer;

@RunWith(RobolectricTestRunner.class)
public class AlterAuthenticatedActivityTest {
    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app reaches the server through its HTTP proxy settings, so the server must listen on
        // the proxy port; parseInt throws if the property is unset.
        server = new NewsApiServer(Integer.parseInt(System.getProperty("http.proxyPort")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * createOrUpdate on id 1 replaces any existing row 1, so the screen sees exactly these
     * credentials. AnswerActivityTest reuses this helper as well.
     */
    static void storeUser(String sessionId, String token, String unionId) throws Exception {
        UserClass user = new UserClass();
        user.id = 1;
        user.sessionId = sessionId;
        user.token = token;
        user.unionId = unionId;
        DatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).getDao(UserClass.class).createOrUpdate(user);
    }

    /** Idles the main looper, where xUtils hands its callbacks, until done holds or 10 s pass. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is checked before every idle, with 20 ms sleeps between rounds so xUtils'
        // background thread can finish; the last assert fails the test if the deadline passed
        // first.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static Activity openLoaded() throws Exception {
        final Activity activity = Robolectric.buildActivity(AlterAuthenticatedActivity.class).setup().get();
        // The name field stays empty until the fetched record is shown, so a non-empty name
        // signals that loading finished.
        waitFor(() -> !text(activity, R.id.edittext_name).isEmpty());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickModify(Activity activity) throws Exception {
        // Resetting first makes the wait below react only to a toast caused by this click.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_right).performClick();
        // Both a refusal and a save end in a toast, so this wait covers either outcome.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void openingFillsTheStoredUsersRecordFromTheServerWithAProgressDialog() throws Exception {
        // session-1 with token-1 must match an account line in the server's file, or the server
        // answers with code 1.
        storeUser("session-1", "token-1", null);
        Activity activity = openLoaded();
        assertEquals("张三", text(activity, R.id.edittext_name));
        assertEquals("110101199003070015", text(activity, R.id.edittext_idnumber));
        // The server sends sex as a number, and the screen is expected to show it as a word.
        assertEquals("男", text(activity, R.id.tv_sex));
        assertEquals("汉族", text(activity, R.id.tv_nation));
        assertEquals("13800138000", text(activity, R.id.tv_phonenumber));
        // The dialog was shown while the request ran and dismissed once the reply arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownSessionShowsTheServersMessage() throws Exception {
        // No account has this session id, so the server answers code 1, and the screen is expected
        // to toast the server's message unchanged.
        storeUser("session-unknown", "token-1", null);
        Robolectric.buildActivity(AlterAuthenticatedActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkItShowsTheNoNetworkMessageAndSendsNothing() throws Exception {
        storeUser("session-1", "token-1", null);
        // A null active network makes BaseTools.isNetworkOK return false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AlterAuthenticatedActivity.class).setup();
        // A single idle is enough for the toast to appear, because no request is queued and there
        // is nothing to wait for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configs.NOTE_NONETWORK_MSG, ShadowToast.getTextOfLatestToast());
        // a request shows the progress dialog as soon as it is queued
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void modifyRefusesBadInputWithoutSending() throws Exception {
        storeUser("session-1", "token-1", null);
        Activity activity = openLoaded();
        // Counted after loading so that the load's own dialog is excluded; an unchanged count at
        // the end shows that no request went out.
        int dialogs = ShadowDialog.getShownDialogs().size();

        ((TextView) activity.findViewById(R.id.edittext_name)).setText(" ");
        // A name of one space is expected to count as no name.
        clickModify(activity);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.edittext_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.tv_phonenumber)).setText("12345");
        // Five digits is expected to be refused as a phone number before anything is sent.
        clickModify(activity);
        assertEquals("无效的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void modifySavesGoodInputOnTheServer() throws Exception {
        // session-2 is a second account, expected to show 女, the word for sex 2.
        storeUser("session-2", "token-2", null);
        Activity activity = openLoaded();
        assertEquals("女", text(activity, R.id.tv_sex));
        ((TextView) activity.findViewById(R.id.edittext_name)).setText("李梅梅");
        ((TextView) activity.findViewById(R.id.tv_sex)).setText("男");
        ((TextView) activity.findViewById(R.id.tv_phonenumber)).setText("13700137000");
        // The server saves only when sex is 1 or 2, so a success toast shows that the screen
        // turned the word back into its number before sending.
        clickModify(activity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Reopening fetches the record again; the server kept the edited fields, and the nation,
        // which was not edited, stays as stored.
        Activity reopened = openLoaded();
        assertEquals("李梅梅", text(reopened, R.id.edittext_name));
        assertEquals("男", text(reopened, R.id.tv_sex));
        assertEquals("13700137000", text(reopened, R.id.tv_phonenumber));
        assertEquals("回族", text(reopened, R.id.tv_nation));
    }

    @Test
    public void theBackArrowClosesWithTheSlideAnimation() throws Exception {
        storeUser("session-1", "token-1", null);
        Activity activity = openLoaded();
        // The back arrow is expected to close the screen with the same animation pair that
        // BaseActivity uses for its fling.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aRightwardFlingClosesTheScreenAndALeftwardOneDoesNot() throws Exception {
        storeUser("session-1", "token-1", null);
        Activity activity = openLoaded();
        // From 600 to 100 is leftward, which gives negative horizontal travel, so onFling does not
        // finish the screen.
        fling(activity, 600, 100);
        assertTrue(!activity.isFinishing());
        // From 100 to 600 gives 500 of horizontal travel against 4 of vertical, so the screen
        // finishes.
        fling(activity, 100, 600);
        assertTrue(activity.isFinishing());
    }

    /**
     * Three events 20 ms apart give GestureDetector a fast stroke of about 12500 px/s, well above
     * the fling threshold. y moves only 4 pixels, so the gesture reads as horizontal.
     */
    static void fling(Activity activity, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 402, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 404, 0));
    }
}
