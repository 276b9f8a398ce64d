/*
 * Gives a dialog fragment the same action-loading bridge as the activity version. The loading
 * fragment goes into the host activity's fragment manager, not the dialog's own, so it covers the
 * activity content. Dismissing the dialog also hides it, so an overlay the dialog started does not
 * stay behind after the dialog closes.
 */
package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lib.vmaction.ui.loading.ActionLoadingView;

import app.core.StringDecoder;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding> extends VMDialogFragment<VM, B> implements ActionLoadingView {

    @Override
    public void initViewModel() {
        // The dialog fragment is both the lifecycle owner and the view that receives show and hide
        // calls.
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        // super.onDismiss runs first, then the overlay is hidden.
        super.onDismiss(dialog);
        // hideActionLoading calls requireActivity, which throws once the fragment is detached. Any
        // failure here is printed and swallowed so the dismissal itself still completes.
        try {
            hideActionLoading();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void showActionLoading() {
        FragmentActionLoading.Companion companion = FragmentActionLoading.Companion;
        // The activity's manager is used, not the dialog's child manager, so the overlay sits over
        // the whole activity's content view. This throws if the fragment is detached.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
        // shown over the content view; the mask leaves the last argument at its default
        FragmentActionLoading.Companion.show$default(companion, fragmentManager, android.R.id.content, 0, 4);
    }

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion companion = FragmentActionLoading.Companion;
        // Must be the same manager as in showActionLoading, or hide would search a manager that
        // never held the fragment.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
        companion.hide(fragmentManager);
    }
}
