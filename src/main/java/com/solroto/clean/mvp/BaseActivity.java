/*
 * Base screen whose subclasses share one main-thread Handler, and any work still pending on it is
 * dropped when the screen is destroyed.
 */
package com.solroto.clean.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that sets its layout in initLayout(), then runs initViews() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout comes first because initViews and initData need the inflated views.
        initLayout(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted runs on a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
