/*
 * Result page showing a title and a size read from string extras, with a back button. A presenter
 * is attached in onCreate and detached in onDestroy. The title is kept in a field so
 * getFunctionTitle can hand it out later.
 */
package com.solroto.clean.ui.finish;

import android.os.Bundle;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.braretro.presenter.NewBrareTroPresenter;
import app.core.StringDecoder;
import app.data.model.PresenterModel;

import com.jinshi.jz.R;

/**
 * Result page after a clean tool: the tool's title and the size it cleaned (both from the extras).
 */
public class NewBrareTroPlusActivity extends AppCompatActivity implements PresenterModel {
    private final NewBrareTroPresenter presenter = new NewBrareTroPresenter();
    private String functionTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        functionTitle = getIntent().getStringExtra(StringDecoder.decode(""));
        String size = getIntent().getStringExtra(StringDecoder.decode(""));
        String unit = getIntent().getStringExtra(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.tv_title)).setText(functionTitle);
        ((TextView) findViewById(R.id.tv_result)).setText(size == null ? "" : size + unit);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.attach(this);
    }

    public String getFunctionTitle() {
        // Never returns null, even when the title extra was absent.
        return functionTitle == null ? "" : functionTitle;
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
