/*
 * Result page for a tool picked by an int id. onCreate reads the id from the "type" extra, shows
 * that tool's name as the title, wires the back button and attaches the presenter. onDestroy
 * detaches the presenter before the base teardown. Callers open the page through the Companion's
 * start, which puts the id and the finished flag into the extras.
 */
package com.solroto.clean.ui.dorvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.model.PresenterModel;
import app.finish.recommend.ToolStrings;
import dorvelia.presenter.DorveLiaPresenter;

import com.jinshi.jz.R;

/**
 * Result page of a security tool; type is the tool's id (101 account ... 109 battery, 8 network).
 */
public class NewCleanDorveLiaPlusActivity extends AppCompatActivity implements PresenterModel {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_FINISHED = "finished";

    private final DorveLiaPresenter presenter = new DorveLiaPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        // Defaults to 0 when the extra is absent.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        ((TextView) findViewById(R.id.tv_title)).setText(ToolStrings.getToolName(this, type));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it drops this view before the
        // activity is torn down.
        presenter.detach();
        super.onDestroy();
    }

    public static final class Companion {

        /* finished: the tool has just run (false when it is opened again within its cool-down) */
        public void start(Context context, int type, boolean finished) {
            Intent intent = new Intent(context, NewCleanDorveLiaPlusActivity.class);
            intent.putExtra(EXTRA_TYPE, type);
            intent.putExtra(EXTRA_FINISHED, finished);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as a service or the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
