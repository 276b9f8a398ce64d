/*
 * Shows a centered confirmation dialog whose optional title comes from the first string passed to
 * newInstance. onCreateView inflates the layout and sets the title view only when that string is
 * non-empty. It attaches ConfirmDialogCancelListener and ConfirmDialogOkListener to the two
 * buttons, and the confirm path dismisses before calling the public listener. onStart uses
 * mContext from onCreateView to narrow the window to the screen width minus a 43dp margin.
 */
package app.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public class ConfirmDialogFragment extends DialogFragment {

    public interface ConfirmListener {
        void onConfirm();
    }

    public Context mContext;


    /**
     * Set by the caller before showing; ConfirmDialogOkListener reads it at click time and skips
     * the callback when it is null.
     */
    public ConfirmListener listener;




    /**
     * Only title[0] is kept and extra strings are ignored; with no strings the title view keeps
     * its layout text.
     */
    public static ConfirmDialogFragment newInstance(String... title) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        if (title.length > 0) {
            bundle.putString(StringDecoder.decode(""), title[0]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dialog_del, container, true);
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(title)) {
                TextView text = rootView.findViewById(R.id.txt_title);
                text.setText(title);
            }
        }


        Button cancelBtn = rootView.findViewById(R.id.btn_cancel);
        Button okBtn = rootView.findViewById(R.id.btn_del);
        cancelBtn.setOnClickListener(new ConfirmDialogCancelListener(this));
        okBtn.setOnClickListener(new ConfirmDialogOkListener(this));
        return rootView;
    }

    /**
     * Empty on purpose in effect: nothing is saved, and super is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER); //居中显示
        Window window = getDialog().getWindow();
        WindowManager windowManager = mContext.getSystemService(WindowManager.class);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Converts 43dp to pixels rounded to nearest; at density 2.75 this is 43*2.75+0.5 =
        // 118.75, truncated to 118.
        int padding = (int) (43 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        window.setLayout(displayMetrics.widthPixels - padding, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
