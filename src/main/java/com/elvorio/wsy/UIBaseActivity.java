/*
 * Adds a waitingBox overlay that is shown or hidden; subclasses must assign waitingBox first, or
 * either method throws NullPointerException.
 */
package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/***
 * 带等待框的页面基类
 */
public class UIBaseActivity extends MyBaseActivity {
    protected RelativeLayout waitingBox;

    public void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
