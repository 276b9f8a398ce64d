/*
 * Hosts CameraFragment in the container of the bound layout.
 */
package com.solroto.magnifier.module.camera;

import android.os.Bundle;

import com.jinshi.jz.R;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityCameraBinding;

public final class CameraActivity extends BindingActivity<MfActivityCameraBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, including after a recreation. Replace swaps out any
        // restored fragment in the container rather than adding a second one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CameraFragment()).commitAllowingStateLoss();
    }
}
