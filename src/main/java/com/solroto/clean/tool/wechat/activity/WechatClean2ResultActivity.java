/*
 * Reached from the WeChat clean home when the selected size is zero. It shows a cleaned-state
 * animation view and hands it CleanedAnimListener, which holds this activity, as its animation
 * callback.
 */
package com.solroto.clean.tool.wechat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.wx.listener.CleanedAnimListener;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

/**
 * WeChat clean result when nothing was selected to delete: shows that WeChat is clean.
 */
public class WechatClean2ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean2_result);
        CoroutineUtils.prepareActivity(this);
        ((CleanedAnimView) findViewById(R.id.cleaned_view)).animCallback = new CleanedAnimListener(this);
    }
}
