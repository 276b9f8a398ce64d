/*
 * Callers must supply an arguments Bundle, because onViewCreated calls requireArguments, and
 * should set both callbacks before the user taps; an unset callback is skipped and the tap only
 * dismisses.
 */
package com.ixnovik.privacy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jinshi.jz.R;
import com.solroto.base.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* The privacy consent dialog: shows "contentMsg", agree and disagree each dismiss it and call back */
public final class FirstDialogFragment extends BaseDialogFragment {
    /**
     * Plain fields, not saved state: after the fragment is recreated they start as null, so a tap
     * then only dismisses the dialog.
     */
    private Function0<Unit> mOnAgree;
    private Function0<Unit> mOnDisagree;

    public final void setMOnAgree(Function0<Unit> onAgree) {
        this.mOnAgree = onAgree;
    }

    public final void setMOnDisagree(Function0<Unit> onDisagree) {
        this.mOnDisagree = onDisagree;
    }

    @Override
    public int layoutId() {
        return R.layout.privacy_dialog_first;
    }

    @Override
    public boolean interceptBack() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvContent)).setText(requireArguments().getString("contentMsg"));
        view.findViewById(R.id.tvAgree).setOnClickListener(v -> {
            // Dismisses first and invokes the callback second, so the callback runs after the
            // dialog has been asked to close.
            dismiss();
            if (mOnAgree != null) {
                mOnAgree.invoke();
            }
        });
        view.findViewById(R.id.tvDisagree).setOnClickListener(v -> {
            dismiss();
            if (mOnDisagree != null) {
                mOnDisagree.invoke();
            }
        });
    }
}
