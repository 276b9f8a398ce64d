/*
 * Hosts CameraV2Fragment: each onCreate, including a recreation, puts a new instance into the
 * container, and commitAllowingStateLoss lets the commit proceed even after state has been saved.
 */
package com.solroto.magnifier.module.camera;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jinshi.jz.R;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityCameraV2Binding;

public final class CameraV2Activity extends BindingActivity<MfActivityCameraV2Binding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new CameraV2Fragment()).commitAllowingStateLoss();
    }
}
