/*
 * Blocking progress dialog. newInstance makes it non-cancelable, so the back key and taps outside
 * can't close it, and onCreateView inflates its fixed layout. Only code can close it, for example
 * cancelLoadingDialog.
 */
package com.solroto.clean.ui.main.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.jinshi.jz.R;

/**
 * "Working..." dialog shown while files are deleted or copied.
 */
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        CleanFileLoadingDialogFragment fragment = new CleanFileLoadingDialogFragment();
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_clean_file_loading, container, false);
    }
}
