package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.cleanui.listener.PhoneSuperPowerCloseListener;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;

/**
 * Super power saving: the saving button leads to the result page, close leaves.
 */
public final class PhoneSuperPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power);
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_close).setOnClickListener(new PhoneSuperPowerCloseListener(this));
        findViewById(R.id.btn_saving).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_super_power_saving));
            bundle.putBoolean(StringDecoder.decode(""), true);
            startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
            finish();
        });
    }
}
