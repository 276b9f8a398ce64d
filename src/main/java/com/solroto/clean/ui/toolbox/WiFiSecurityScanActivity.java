/*
 * Sets the shared toolbox layout and puts the fragment from createFragment into its container.
 * WiFiSecurityResultActivity reuses the same screen by overriding createFragment.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;

/**
 * Wi-Fi security scan: hosts WiFiSecurityScanFragment.
 */
public class WiFiSecurityScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbox);
        CoroutineUtils.prepareActivity(this);
        // The fragment is added only on the first creation. After a recreation, the fragment
        // manager restores the earlier one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, createFragment())
                    .commitAllowingStateLoss();
        }
    }

    /* the hosted fragment */
    protected Fragment createFragment() {
        // Subclasses override this method; WiFiSecurityResultActivity returns
        // WifiSecurityResultFragment here instead.
        return new WiFiSecurityScanFragment();
    }
}
