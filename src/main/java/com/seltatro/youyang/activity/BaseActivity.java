/*
 * Base screen that gives subclasses toast and progress-dialog shortcuts, both backed by the shared
 * BaseTools instance, and closes itself on a rightward fling. Every touch passes through
 * dispatchTouchEvent to a GestureDetector created in onCreate, and the detector calls onFling. The
 * other gesture callbacks consume nothing, so normal view handling carries on untouched.
 */
package com.seltatro.youyang.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.seltatro.youyang.R;
import com.seltatro.youyang.util.BaseTools;

/**
 * 页面基类：提示、进度框，向右滑动关闭页面
 */
public class BaseActivity extends Activity implements GestureDetector.OnGestureListener {
    public Context mContext;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        gestureDetector = new GestureDetector(this, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes here; the event still reaches the views through super, so a
        // swipe never blocks taps or scrolling.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void showToast(String msg) {
        BaseTools.getInstance().showToast(this, msg);
    }

    public void showProgressDialog() {
        BaseTools.getInstance().openProgressDialog(this, null, "正在加载，请稍后...");
    }

    public void dismissProgressDialog() {
        BaseTools.getInstance().closeProgressDialog();
    }

    /**
     * Closes when horizontal travel exceeds vertical travel, whatever the velocity; a null e1 is
     * skipped. Example: x 100 to 600 with y 400 to 404 gives 500 > 4, so the screen finishes,
     * while 600 to 100 gives -500 and it stays.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向右滑动关闭页面
        if (e1 != null && e2.getX() - e1.getX() > Math.abs(e2.getY() - e1.getY())) {
            finish();
            // Plays the slide-to-the-right pair of transitions for the closing screen.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }
}
