/*
 * Shows a bottom-anchored result dialog built from one or two strings passed to newInstance.
 * onCreateView puts the first string into txt_size as given. It passes the second through a
 * decoded format pattern before putting it into txt_content, and each view is set only when its
 * string is non-empty. No click handlers are attached, and onStart only sets gravity, leaving the
 * window size to the dialog style.
 */
package app.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public class FileSuccessDialogFragment extends DialogFragment {
    
    public static FileSuccessDialogFragment newInstance(String... title) {
        FileSuccessDialogFragment fragment = new FileSuccessDialogFragment();
        Bundle                    bundle   = new Bundle();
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
        // The returned activity is discarded; this fragment keeps no context field.
        getActivity();
        View rootView = inflater.inflate(R.layout.dialog_del_file_success, container, true);
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.decode(""), "");
            String content = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(title)) {
                TextView text = rootView.findViewById(R.id.txt_size);
                text.setText(title);
            }
    
            if (!TextUtils.isEmpty(content)) {
                TextView text = rootView.findViewById(R.id.txt_content);
                // The content string is the only argument supplied to the decoded format pattern.
                text.setText(String.format(StringDecoder.decode(""), content));
            }
        }
        return rootView;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM); //底部显示
    }

}
