/*
 * Shows a list of daily timer entries (hour, minute and an on/off switch) and stores it as JSON in
 * shared preferences. initLayout loads the saved list, or seeds one switched-off 19:30 entry if
 * none is stored, and binds it to a RecyclerView whose switch callback writes the list back.
 * initViews builds the toolbar, the bottom button and a bottom-sheet time picker. The button opens
 * the picker only when overlay drawing is allowed; otherwise it shows a dialog that opens a
 * settings screen with request code 272. initData starts a one-second timer that refreshes the
 * button and rows until onDestroy disposes it.
 */
package com.solroto.clean.ui.autov;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.callback.OnSelectionChangedListener;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.AutoVirusListType;
import app.clean.support.CleanPrefs;
import app.clean.support.ToastUtils;
import app.core.StringDecoder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jinshi.jz.R;
import app.clean.support.OverlayPermission;
import com.solroto.clean.CleanModule;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.adapter.AutoVirusAdapter;
import com.solroto.clean.ui.autov.model.AutoVirusBean;
import app.common.prefs.ByteCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AutomaticVirusActivity extends BaseActivity {

    /**
     * Created in initLayout; callers null-check it, so a call made before then changes the list
     * without updating the view.
     */
    private AutoVirusAdapter mAdapter;
    /**
     * Last dialog opened by the bottom button; changeBottomButtonState cancels it once overlay
     * permission is granted.
     */
    private AlertDialog permissionDialog;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The list the adapter shows; every change is followed by CleanPrefs.saveVirusBeans(items), so
     * the stored copy matches it.
     */
    private ArrayList<AutoVirusBean> items = new ArrayList<>();
    /**
     * Holds the timer subscription so onDestroy can stop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A duplicate time is refused with a toast before the sheet is hidden, so the user can pick
     * again; an accepted entry starts switched on, is appended, shown and saved.
     */
    private void addTimerItem(int hour, int minute) {
        if (isRepeat(hour, minute)) {
            ToastUtils.show(StringDecoder.decode(""), 0);
            return;
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.hide();
        }
        // Caps the list at 20 entries: with 20 items size() is 20 > 19, so the 21st is refused.
        if (items.size() > 19) {
            ToastUtils.show(StringDecoder.decode(""), 0);
            return;
        }
        AutoVirusBean item = new AutoVirusBean(hour, minute, true);
        items.add(item);
        if (mAdapter != null) {
            mAdapter.notifyItemInserted(items.size() - 1);
        }
        CleanPrefs.saveVirusBeans(items);
    }

    /**
     * Runs on every timer tick and after returning from settings; once permission is granted, the
     * open permission dialog closes without user action.
     */
    private void changeBottomButtonState() {
        setBottomButtonText();
        if (OverlayPermission.canDrawOverlays(this)) {
            if (permissionDialog != null) {
                permissionDialog.cancel();
            }
        }
    }

    private void hideStatusBar() {
        CoroutineUtils.setFullScreen(this);
    }

    /**
     * Compares hour and minute only, ignoring the switch, so a switched-off 19:30 still blocks
     * adding 19:30.
     */
    private boolean isRepeat(int hour, int minute) {
        for (AutoVirusBean bean : items) {
            if (bean.getHour() == hour && bean.getMinute() == minute) {
                return true;
            }
        }
        return false;
    }

    private void onBackClickListener() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            this.onBackPressed();
        });
    }

    /**
     * The label is chosen anew on each call, so it follows permission changes made in system
     * settings.
     */
    private void setBottomButtonText() {
        if (OverlayPermission.canDrawOverlays(this)) {
            ((Button) findViewById(R.id.tv_bottom_button)).setText(StringDecoder.decode(""));
        } else {
            ((Button) findViewById(R.id.tv_bottom_button)).setText(StringDecoder.decode(""));
        }
    }

    private void setHeaderTitle() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(StringDecoder.decode(""));
    }

    /**
     * The click checks permission again at click time; without it, the new dialog is kept in
     * permissionDialog so the timer can cancel it later.
     */
    private void setOnBottomButtonClick() {
        setBottomButtonText();
        ((Button) findViewById(R.id.tv_bottom_button)).setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            if (OverlayPermission.canDrawOverlays(this)) {
                this.showTimePickerDialog();
            } else {
                this.permissionDialog = this.showPermissionDialog();
            }
        });
    }

    /**
     * The chosen time lives in IntRef holders shared by the confirm and change listeners. They
     * start at 19:30 but are at once replaced by the picker's own time.
     */
    private void setTimePickerDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(R.layout.dialog_time_picker);
        }
        TimePicker timePickerDialog = bottomSheetDialog == null ? null : (TimePicker) bottomSheetDialog.findViewById(R.id.tp_time_picker);
        TextView tvConfirm = bottomSheetDialog == null ? null : (TextView) bottomSheetDialog.findViewById(R.id.tv_confirm);
        Ref.IntRef currentHour = new Ref.IntRef();
        currentHour.element = 19;
        Ref.IntRef currentMinute = new Ref.IntRef();
        currentMinute.element = 30;
        // Below API 23 the time is read with getCurrentHour/getCurrentMinute; from 23 on, with
        // getHour/getMinute.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intrinsics.checkNotNull(timePickerDialog);
            Number hour = timePickerDialog.getCurrentHour();
            Intrinsics.checkNotNullExpressionValue(hour, StringDecoder.decode(""));
            currentHour.element = hour.intValue();
            Number minute = timePickerDialog.getCurrentMinute();
            Intrinsics.checkNotNullExpressionValue(minute, StringDecoder.decode(""));
            currentMinute.element = minute.intValue();
        } else {
            Intrinsics.checkNotNull(timePickerDialog);
            currentHour.element = timePickerDialog.getHour();
            currentMinute.element = timePickerDialog.getMinute();
        }
        // Confirm adds whatever the holders contain at click time, which is the last value the
        // change listener stored.
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(currentHour, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(currentMinute, StringDecoder.decode(""));
                addTimerItem(currentHour.element, currentMinute.element);
            });
        }
        // Each spin of the picker updates the holders.
        timePickerDialog.setOnTimeChangedListener((view, hour, minute1) -> {
            Intrinsics.checkNotNullParameter(currentHour, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(currentMinute, StringDecoder.decode(""));
            currentHour.element = hour;
            currentMinute.element = minute1;
        });
    }

    /**
     * Moves the toolbar below the status bar by setting its top margin to the status bar height;
     * the cast requires the toolbar's parent to be a LinearLayout.
     */
    private void setToolBarMargin() {
        ViewGroup.LayoutParams params = findViewById(R.id.include_toolbar_start_content).getLayoutParams();
        if (params == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ((LinearLayout.LayoutParams) params).topMargin = com.solroto.clean.base.BaseActivity.Companion.getStatusBarHeight();
    }

    /**
     * Returns the dialog unshown if the activity is finishing, and returns null if the shown
     * dialog has no window. Otherwise it shows the dialog centred with a transparent background.
     */
    private AlertDialog showPermissionDialog() {
        AlertDialog permissionDialog = new AlertDialog.Builder(this).create();
        if (isFinishing()) return permissionDialog;
        permissionDialog.setCancelable(true);
        permissionDialog.show();
        Window window = permissionDialog.getWindow();
        if (window == null) return null;
        window.setContentView(R.layout.dialog_float_window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) window.findViewById(R.id.bt_open_now)).setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            // Only on API 23 and up does the button open a settings intent for this package's URI;
            // onActivityResult handles code 272, and a failed launch is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("") + getPackageName()));
                try {
                    startActivityForResult(intent, 272);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return permissionDialog;
    }

    /**
     * Does nothing until setTimePickerDialog has built the sheet.
     */
    private void showTimePickerDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Ticks every 1000 ms on the main thread. Each tick refreshes the button and rebinds every row
     * with its bean as payload, but skips rebinding while the list is scrolling.
     */
    private void startCountTimer() {
        Disposable disposable = Observable.interval(1_000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(times -> {
                    Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                    changeBottomButtonState();
                    for (int i = 0, size = items.size(); i < size; i++) {
                        AutoVirusBean bean = items.get(i);
                        if (((RecyclerView) findViewById(R.id.recycle_view)).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            if (mAdapter != null) {
                                mAdapter.notifyItemChanged(i, bean);
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void initData() {
        startCountTimer();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_automatic_virus);
        int state = CleanPrefs.DEFAULT_STATE;
        // Stores the current time in preferences each time the layout is built, then reads the
        // saved JSON list.
        ByteCodec.getSharedPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit()
                .putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        SharedPreferences preferences = ByteCodec.getSharedPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        String beanList = preferences.getString(StringDecoder.decode(""), null);
        List<AutoVirusBean> virusBeans = null;
        // A missing key leaves virusBeans null; a null or empty list both lead to the default
        // entry, which is not saved until a later change.
        if (beanList != null) {
            virusBeans = new Gson().fromJson(beanList, new AutoVirusListType().getType());
        }
        if (virusBeans != null && virusBeans.size() > 0) {
            items.addAll(virusBeans);
        } else {
            AutoVirusBean item = new AutoVirusBean(19, 30, false);
            items.add(item);
        }
        // The callback's position indexes items directly; it sets the switch and saves the whole
        // list.
        mAdapter = new AutoVirusAdapter(items, this, new OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int position, boolean isSwitch) {
                AutoVirusBean bean = items.get(position);
                bean.setSwitch(isSwitch);
                CleanPrefs.saveVirusBeans(items);
            }
        });
        ((RecyclerView) findViewById(R.id.recycle_view)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.recycle_view)).addItemDecoration(new SpacesItemDecoration());
        ((RecyclerView) findViewById(R.id.recycle_view)).setAdapter(mAdapter);
    }

    /**
     * The sheet is built here, so the bottom button can open the picker only after initViews has
     * run.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        hideStatusBar();
        setHeaderTitle();
        setToolBarMargin();
        setOnBottomButtonClick();
        setTimePickerDialog();
        onBackClickListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen, the button state is refreshed at once.
        if (requestCode == 272) {
            mHandler.postDelayed(() -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                OverlayPermission.canDrawOverlays(this);
            }, 3000L);
            changeBottomButtonState();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The timer is stopped before super.onDestroy so that no tick touches the views of a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
