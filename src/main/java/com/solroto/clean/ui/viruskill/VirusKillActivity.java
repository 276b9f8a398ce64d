package com.solroto.clean.ui.viruskill;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;

/**
 * Virus kill tool of the clean home (opened when its cool-down is over); shows its title.
 */
public final class VirusKillActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.virus_kill);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
