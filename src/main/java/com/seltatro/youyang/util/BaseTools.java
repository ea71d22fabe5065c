/*
 * Singleton of UI and validation helpers shared by the screens. It keeps at most one progress
 * dialog: openProgressDialog dismisses any open one before it shows a new one, and
 * closeProgressDialog dismisses the dialog and forgets it, so a second close call does nothing.
 */
package com.seltatro.youyang.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * 常用工具，全局唯一实例
 */
public class BaseTools {
    private static BaseTools instance;
    /**
     * The only open dialog, or null; it is shared across screens because the instance is global.
     */
    private ProgressDialog progressDialog;

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized BaseTools getInstance() {
        if (instance == null) {
            instance = new BaseTools();
        }
        return instance;
    }

    /**
     * 当前网络是否已连接
     */
    public boolean isNetworkOK(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void closeKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window of the given view; flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 是否是有效的手机号码：1开头的11位数字
     */
    public boolean isNotNumber(String phoneNumber) {
        // Returns true for a valid number: the whole string must be 1 followed by ten digits, so
        // "12345" fails and a null argument throws.
        return phoneNumber.matches("1\\d{10}");
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void openProgressDialog(Context context, String title, String message) {
        // Closing first keeps the earlier dialog from staying on screen after its reference is
        // overwritten.
        closeProgressDialog();
        progressDialog = ProgressDialog.show(context, title, message);
    }

    public void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
