package com.solroto.clean.ui.localpush;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.core.StringDecoder;
import app.poppush.PopPushClickListener;
import app.poppush.PopPushDismissTask;

import com.jinshi.jz.R;

/**
 * Local push: a popup at the top of the screen; a tap opens the pushed deep link (urlSchema, extra),
 * otherwise the popup closes itself after a while.
 */
public class PopPushActivity extends AppCompatActivity {
    public String urlSchema;
    public PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urlSchema = getIntent().getStringExtra(StringDecoder.decode(""));
        View content = getLayoutInflater().inflate(R.layout.layout_pop_push, null);
        content.setOnClickListener(new PopPushClickListener(this));
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().post(() -> mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0));
        new Handler(Looper.getMainLooper()).postDelayed(new PopPushDismissTask(this), 5000);
    }
}
