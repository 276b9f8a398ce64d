/*
 * Plays the clean animation for a deleted size passed in the intent, then opens the finish screen
 * with the title, size and unit and closes itself. Tapping the animation view closes the screen
 * early, without opening the finish screen.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import butterknife.ButterKnife;

import com.jinshi.jz.R;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * Clean result of a cache clean (WeChat, TikTok, GIF): the clean animation counts the deleted size
 * (extra) down, then the result page opens with the tool's title (extra).
 */
public class WechatCleanResultActivity extends AppCompatActivity {
    public CleanAnimView mCleanAnimView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_result);
        ButterKnife.bind(this);
        CoroutineUtils.prepareActivity(this);
        String title = getIntent().getStringExtra(StringDecoder.decode(""));
        // A missing size extra reads as 0; CoroutineUtils turns the byte count into the size text
        // and unit that are passed on below.
        CountEntity countEntity = CoroutineUtils.buildCountEntity(getIntent().getLongExtra(StringDecoder.decode(""), 0));
        mCleanAnimView.clickListener = this::finish;
        // Both callbacks are set before startCleanAnim so they are in place when the animation
        // ends. Calling finish after startActivity keeps this screen off the back stack.
        mCleanAnimView.animEndCallback = () -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), title);
            bundle.putString(StringDecoder.decode(""), countEntity.getTotalSize());
            bundle.putString(StringDecoder.decode(""), countEntity.getUnit());
            startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
            finish();
        };
        mCleanAnimView.startCleanAnim(countEntity);
    }
}
