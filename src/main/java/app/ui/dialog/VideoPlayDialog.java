/*
 * Centered dialog fragment that shows four argument strings in text views, with cancel and delete
 * buttons. newInstance packs the strings into the arguments bundle under decoded keys, and
 * onCreateView reads them back, so the keys must match between the two. onStart then sizes the
 * window to the screen width less a fixed margin. Button clicks go to ThirdDialogCancelListener
 * and ThirdDialogOkListener, which both receive this fragment.
 */
package app.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

public class VideoPlayDialog extends DialogFragment {

    public Context context;
    public OnConfirmListener listener;

    /**
     * Values are stored as given. A null argument is read back as the empty default, because
     * Bundle.getString with a default returns that default for a null value.
     */
    public static VideoPlayDialog newInstance(String title, String size, String picInfo, String mFrom) {
        VideoPlayDialog dialog = new VideoPlayDialog();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), title);

        bundle.putString(StringDecoder.decode(""), size);
        bundle.putString(StringDecoder.decode(""), picInfo);
        bundle.putString(StringDecoder.decode(""), mFrom);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created to take effect, which is why it is called
        // here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // context is captured here and used again in onStart, so onStart relies on onCreateView
        // having run first.
        context = getActivity();
        View view = inflater.inflate(R.layout.dialog_video_play, container, true);
        TextView mTiile = view.findViewById(R.id.txt_title);
        Button mBtnCancle = view.findViewById(R.id.btn_cancel);
        Button mBtnDel = view.findViewById(R.id.btn_del);
        TextView mTxtSize = view.findViewById(R.id.txt_size);
        TextView mTxtDuration = view.findViewById(R.id.txt_duration);
        TextView mTxtFrom = view.findViewById(R.id.txt_from);
        // Without arguments the text views keep their layout text, but the buttons are still wired
        // below.
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.decode(""), "");
            String size = getArguments().getString(StringDecoder.decode(""), "");
            String duration = getArguments().getString(StringDecoder.decode(""), "");
            String from = getArguments().getString(StringDecoder.decode(""), "");
            // An empty title keeps the layout's title text, while size and source are formatted
            // even when they are empty.
            if (!TextUtils.isEmpty(title)) {
                mTiile.setText(title);
            }
            mTxtSize.setText(String.format(StringDecoder.decode(""), size));
            mTxtDuration.setText(duration);
            mTxtFrom.setText(String.format(StringDecoder.decode(""), from));
        }

        mBtnCancle.setOnClickListener(new ThirdDialogCancelListener(this));
        mBtnDel.setOnClickListener(new ThirdDialogOkListener(this));

        return view;
    }


    /**
     * Does nothing and does not call super, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置

        // The same window as above, fetched again for the layout call.
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getSystemService with a Class argument needs API level 23 or later.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Converts 43 dp to pixels with rounding. Example: density 3.0 gives 43 * 3 + 0.5 = 129.5,
        // cast to 129, so on a 1080-pixel-wide screen the dialog is 951 pixels wide.
        int padding = (int) (43 * context.getResources().getDisplayMetrics().density + 0.5f);
        dialogWindow.setLayout(displayMetrics.widthPixels - padding, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Single-method callback type, used as the type of the listener field.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

}
