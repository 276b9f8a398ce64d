/*
 * Fills the version row from the package manager and wires three rows to OpenPageAction with the
 * indexes 0, 1 and 2 through CoroutineUtils.click.
 */
package com.ixnovik.privacy.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.clean.presenter.CoroutineUtils;

import com.ixnovik.magnifier.databinding.MfActivityPersonalCenterBinding;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.personal.OpenPageAction;

/* The "mine" tab: the app's version and the privacy policy, user agreement and feedback pages */
public final class PrivacySettingsFragment extends BindingFragment<MfActivityPersonalCenterBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure, such as NameNotFoundException, leaves the version row blank
            // instead of crashing the page.
            versionName = "";
        }
        getBinding().itemVersion.setRightText(versionName);
        // Each row gets its own index, 0 for itemPrivacy, 1 for itemService and 2 for
        // itemFeedback, plus this fragment as the second argument; OpenPageAction uses the index
        // to tell the rows apart.
        CoroutineUtils.click(getBinding().itemPrivacy, new OpenPageAction(0, this));
        CoroutineUtils.click(getBinding().itemService, new OpenPageAction(1, this));
        CoroutineUtils.click(getBinding().itemFeedback, new OpenPageAction(2, this));
    }
}
