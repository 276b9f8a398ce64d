/*
 * Shows a bottom-anchored dialog from a fixed layout whose single button is wired to
 * MemoryFullOkListener, which dismisses it. newInstance packs one or two strings into the
 * arguments the same way as the other dialogs. onStart uses mContext, set in onCreateView, to size
 * the window to the screen width minus a 43dp margin, so onCreateView must run first.
 */
package app.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public class MemoryFullDialogFragment extends DialogFragment {
    
    /**
     * Filled in onCreateView and needed by onStart for the WindowManager and density.
     */
    public Context mContext;
    
    public static MemoryFullDialogFragment newInstance(String... title) {
        MemoryFullDialogFragment fragment = new MemoryFullDialogFragment();
        Bundle                   bundle   = new Bundle();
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
        View rootView = inflater.inflate(R.layout.dialog_memory_full, container, true);
        Button okBtn = rootView.findViewById(R.id.btn_del);
        okBtn.setOnClickListener(new MemoryFullOkListener(this));
        return rootView;
    }
    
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
        // 43dp in pixels, rounded; density 2.0 gives (int)(86.5) = 86, so the window is 86 px
        // narrower than the display.
        int padding = (int) (43 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        window.setLayout(displayMetrics.widthPixels - padding, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
