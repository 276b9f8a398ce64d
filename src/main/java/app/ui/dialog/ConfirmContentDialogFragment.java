/*
 * Shows a bottom-anchored, full-width confirmation dialog with optional title and content text,
 * built from strings that newInstance stores in the fragment arguments. onCreateView inflates the
 * layout and fills each text view only when a non-empty string was stored. It wires the cancel and
 * confirm buttons to ContentDialogCancelListener and ContentDialogOkListener. The confirm path
 * dismisses the dialog and then calls the public listener if one was set.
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

public class ConfirmContentDialogFragment extends DialogFragment {
    
    /**
     * Callback that ContentDialogOkListener runs after it has dismissed the dialog.
     */
    public interface ConfirmContentListener {
        void onConfirm();
    }
    
    /**
     * Set from getActivity() in onCreateView and used in onStart to get the WindowManager, so
     * onStart relies on onCreateView having run first.
     */
    public Context                mContext;
    
    /**
     * Assigned by the caller before the dialog is shown; a null value makes the confirm button
     * only dismiss.
     */
    public ConfirmContentListener listener;
    
    /**
     * One string sets only the title, and two set title then content. Zero or more than two
     * strings leave the bundle empty, so both text views keep their layout text.
     */
    public static ConfirmContentDialogFragment newInstance(String... title) {
        ConfirmContentDialogFragment fragment = new ConfirmContentDialogFragment();
        Bundle                       bundle   = new Bundle();
        if (title.length == 1) {
            bundle.putString(StringDecoder.decode(""), title[0]);
        } else if (title.length == 2) {
            bundle.putString(StringDecoder.decode(""), title[0]);
            bundle.putString(StringDecoder.decode(""), title[1]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_c);
    }
    
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dialog_del_style, container, true);
        // Missing or empty values fall back to "" and are skipped, so the layout's own text stays
        // in place.
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.decode(""), "");
            String content = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(title)) {
                TextView text = rootView.findViewById(R.id.txt_title);
                text.setText(title);
            }
            
            if (!TextUtils.isEmpty(content)) {
                TextView text = rootView.findViewById(R.id.txt_content);
                text.setText(content);
            }
        }
        
        Button cancelBtn = rootView.findViewById(R.id.btn_cancel);
        Button okBtn = rootView.findViewById(R.id.btn_del);
        cancelBtn.setOnClickListener(new ContentDialogCancelListener(this));
        okBtn.setOnClickListener(new ContentDialogOkListener(this));
        return rootView;
    }
    
    /**
     * Left empty, so this fragment writes nothing into outState and the superclass implementation
     * is not invoked.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM); //底部显示
        Window         window         = getDialog().getWindow();
        WindowManager  windowManager  = mContext.getSystemService(WindowManager.class);
        Display        defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Uses the whole default-display width, unlike the centered dialogs here that subtract a
        // 43dp margin.
        window.setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
}
