/*
 * Screen that sets its content layout, places the software-checking fragment into its frame
 * container once, and sends two log events to the reporter each time it resumes.
 */
package com.solroto.clean.ui.softwarecheck;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import sdk.report.LogReporter;

import com.jinshi.jz.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;

public final class SoftwareCheckActivity extends BaseActivity {
    public void initViews() {
        CoroutineUtils.attach(this);
        // The add is skipped when the container already holds a fragment, so a fragment restored
        // after recreation is not joined by a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            SoftCheckingFragment softCheckingFragment = new SoftCheckingFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss avoids an exception if the activity state is already saved,
            // at the cost that this add may not survive a restore.
            ft.add(R.id.frame_layout, softCheckingFragment).commitAllowingStateLoss();
        }
    }

    public void onResume() {
        super.onResume();
        LogReporter reporter = LogReporter.INSTANCE;
        reporter.log(StringDecoder.decode(""));
        reporter.log(StringDecoder.decode(""));
    }

    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_software_check);
    }

    public void initData() {
    }
}
