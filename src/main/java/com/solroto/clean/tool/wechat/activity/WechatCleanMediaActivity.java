/*
 * Shows WeChat pictures or videos as a row of text tabs above one fragment container, chosen by a
 * boolean extra. start puts the extra in the intent. onCreate reads it to set the title and build
 * the tabs. addTab adds each tab view and wires it to swap its own fragment into the container.
 * The first tab added is shown at once, so the screen does not open empty.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

/**
 * WeChat pictures or videos (extra videos): a tab per list fragment (chat media, camera pictures,
 * saved pictures, chat files / camera videos, saved videos).
 */
public class WechatCleanMediaActivity extends AppCompatActivity {
    /**
     * Intent key of the boolean that picks video mode; when the key is absent, the pictures tabs
     * are built.
     */
    private static final String EXTRA_VIDEOS = "videos";

    public static void start(Context context, boolean videos) {
        context.startActivity(new Intent(context, WechatCleanMediaActivity.class).putExtra(EXTRA_VIDEOS, videos));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_media);
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A missing extra reads as false, so an intent built without start opens the pictures
        // tabs.
        boolean videos = getIntent().getBooleanExtra(EXTRA_VIDEOS, false);
        ((TextView) findViewById(R.id.tv_title)).setText(videos ? R.string.wx_videos : R.string.wx_pictures);
        // Video mode gets two tabs and picture mode four; the order of these calls is the order on
        // screen, and the first call decides which fragment opens first.
        if (videos) {
            addTab(R.string.wx_tab_camera, new WXVideoCameraFragment());
            addTab(R.string.wx_tab_saved, new WXVideoSaveListFragment());
        } else {
            addTab(R.string.wx_tab_chat, new WXVideoChatFragment());
            addTab(R.string.wx_tab_camera, new WXImgCameraFragment());
            addTab(R.string.wx_tab_saved, new WXImgSaveListFragment());
            addTab(R.string.wx_files, new WXFileFragment());
        }
    }

    private void addTab(int titleRes, Fragment fragment) {
        LinearLayout tabs = findViewById(R.id.layout_media_tabs);
        TextView tab = new TextView(this);
        tab.setText(titleRes);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        // Each tab keeps one fragment instance for the life of the activity, so tapping a tab
        // again replaces the container with that same object.
        tab.setOnClickListener(v -> getSupportFragmentManager().beginTransaction().replace(R.id.media_container, fragment).commit());
        // Width 0 with weight 1 splits the row evenly, e.g. four tabs each take a quarter of the
        // width.
        tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Only the first tab added is clicked here, which commits its fragment while onCreate is
        // still running.
        if (tabs.getChildCount() == 1) {
            tab.performClick();
        }
    }
}
