/*
 * Runs a timed scan screen: once the permission request is granted, two RxJava interval streams
 * drive a 0 to 100 progress counter and cycle through the top-level entries of external storage,
 * while a Lottie animation plays. The progress counter changes the root background at 15, 30 and
 * 60, and at 100 it saves a timestamp and a random value to preferences, then opens the next
 * screen. If the request is refused, a custom dialog offers a settings page or leaving. When the
 * user comes back from settings, onResume asks again, and every subscription sits in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.clean.presenter.CoroutineUtils;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;
import app.common.EventSender;
import app.common.prefs.ByteCodec;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class VirusKillOverallActivity extends BaseActivity<ActivityVirusKillOverallBinding> {
  private RxPermissions rxPermissions;
  /**
   * Set only when a settings screen was actually started, so onResume knows to ask for permission
   * again; it is cleared right after that retry.
   */
  private boolean isGotoSetting;
  /**
   * ARGB start and end values for the background animations: pBackGround to vBackGround at step
   * 15, then vBackGround to nBackGround at step 30.
   */
  private final int pBackGround = -37544;
  private final int vBackGround = -21248;
  private final int nBackGround = -16592762;
  /**
   * Holds the permission, progress and file-name subscriptions so onDestroy can stop any that are
   * still emitting.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CoroutineUtils.setupActivity(this);
    setStatusBarDarkTheme(false);
    getBinding().pageTitleView.setTitleText(getString(R.string.tool_kill_virus_overall));
    initData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_virus_kill_overall;
  }

  public void initData() {
    rxPermissions = new RxPermissions(this);
    checkStoragePermission();
  }

  private void updateProgress() {
    // A mutable holder lets the takeWhile and subscribe lambdas share one counter, since they can
    // only capture effectively final locals.
    final kotlin.jvm.internal.Ref.IntRef progress = new kotlin.jvm.internal.Ref.IntRef();
    final VirusKillOverallActivity activity = this;
    // Each tick advances the progress; some steps switch the background, 100 ends the scan
    Disposable disposable = io.reactivex.Observable.interval(150L, TimeUnit.MILLISECONDS)
        .delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation(), false)
        .takeWhile(l -> progress.element < 100)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(l -> {
          // The counter takes the tick number itself, so the first tick arrives after about 1150
          // ms (1000 ms delay plus one 150 ms period) and tick 100 after about 16.15 s. takeWhile
          // checks the old value, so tick 100 still passes (99 < 100), and tick 101 then ends the
          // stream.
          progress.element = (int)(long)l;
          switch (progress.element) {
            case 15:
              activity.transitionBackgroundVirus();
              break;
            case 30:
              activity.transitionBackgroundNet();
              break;
            case 60:
              activity.transitionBackgroundFinal();
              break;
            case 100:
              activity.virusKillOverallEnd();
              break;
          }
          if (l < 101) {
            activity.getBinding().tvProgress.setText(l + "");
          }
        });
    compositeDisposable.add(disposable);
  }

  private void transitionBackgroundVirus() {
    // ArgbEvaluator below makes the animator blend each colour channel instead of counting through
    // the raw int values in between.
    ValueAnimator animator = ObjectAnimator.ofInt(
        getBinding().rootView, StringDecoder.decode(""), pBackGround, vBackGround);
    animator.setEvaluator(new ArgbEvaluator());
    animator.setDuration(1000);
    animator.start();
  }

  private void transitionBackgroundNet() {
    ValueAnimator animator = ObjectAnimator.ofInt(
        getBinding().rootView, StringDecoder.decode(""), vBackGround, nBackGround);
    animator.setEvaluator(new ArgbEvaluator());
    animator.setDuration(1000);
    animator.start();
  }

  private void transitionBackgroundFinal() {
    // This replaces the animated colour with a drawable; the colour animation started at step 30
    // runs for 1000 ms, which ends before step 60 arrives about 4.5 s later.
    getBinding().rootView.setBackground(getDrawable(R.drawable.bg_gradient_soft_check));
  }

  private void virusKillOverallStart() {
    getBinding().lottieVirusKillOverall.setAnimation(StringDecoder.decode(""));
    getBinding().lottieVirusKillOverall.setImageAssetsFolder(StringDecoder.decode(""));
    getBinding().lottieVirusKillOverall.playAnimation();
  }

  private void scanFiles() {
    final kotlin.jvm.internal.Ref.LongRef tickCount = new kotlin.jvm.internal.Ref.LongRef();
    final kotlin.jvm.internal.Ref.LongRef fileIndex = new kotlin.jvm.internal.Ref.LongRef();
    final kotlin.jvm.internal.Ref.ObjectRef fileArray = new kotlin.jvm.internal.Ref.ObjectRef();
    // Only the direct children of the storage root are listed, with no recursion. listFiles
    // returns null if the directory cannot be read, which the subscriber checks for.
    fileArray.element = Environment.getExternalStorageDirectory().listFiles();
    final VirusKillOverallActivity activity = this;
    // 50 ms ticks, also shifted by 1000 ms; takeWhile lets ticks 0 through 300 through, about 15 s
    // of file names, close to the progress stream's length.
    Disposable disposable = io.reactivex.Observable.interval(50L, TimeUnit.MILLISECONDS)
        .delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation(), false)
        .takeWhile(l -> tickCount.element < 300)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(l -> {
          tickCount.element = l;
          // Storage may be unreadable or empty; there is no file name to show then
          if (fileArray.element == null || ((File[])fileArray.element).length == 0) {
            return;
          }
          // The index is moved before it is shown, so with 3 entries the order is 1, 2, 0, 1 and
          // so on; with a single entry the index stays 0.
          if (fileIndex.element < ((File[])fileArray.element).length - 1) {
            fileIndex.element++;
          } else {
            fileIndex.element = 0;
          }
          activity.getBinding().tvScanningProgressFile.setText(activity.getString(R.string.scanning_file, ((File[])fileArray.element)[(int)fileIndex.element].getAbsolutePath()));
        });
    compositeDisposable.add(disposable);
  }

  private void virusKillOverallEnd() {
    int mid = CleanPrefs.DEFAULT_STATE;
    SharedPreferences.Editor lastTimeEditor = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
        .edit();
    lastTimeEditor.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        .apply();
    // The random value comes back as a string from NumberUtils and is parsed here. A result that
    // is not a plain integer would throw NumberFormatException and stop the navigation below.
    int remainValue = Integer.parseInt(NumberUtils.randomIntAsString(10000, 50000));
    SharedPreferences.Editor valueEditor = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
        .edit();
    valueEditor.putInt(StringDecoder.decode(""), remainValue)
        .apply();
    NewCleanDorveLiaPlusActivity.Companion.start(this, 107, true);
    // Finishing runs onDestroy, which disposes the file-name stream if it is still emitting.
    finish();
  }

  private void checkStoragePermission() {
    // RxPermissions emits one Boolean for the whole request, true only when both permissions are
    // granted.
    Disposable disposable = rxPermissions.request(StringDecoder.decode(""), StringDecoder.decode("")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            l -> {
              if (l) {
                updateProgress();
                scanFiles();
                // All three start together, so the progress count, the file names and the
                // animation begin from the same moment.
                virusKillOverallStart();
              } else if (!l) {
                showPermissionDialog();
              }
            });
    compositeDisposable.add(disposable);
  }

  private void showPermissionDialog() {
    final kotlin.jvm.internal.Ref.ObjectRef dialog = new kotlin.jvm.internal.Ref.ObjectRef();
    dialog.element = new AlertDialog.Builder(this).create();
    if (isFinishing()) {
      return;
    }
    AlertDialog realDialog = (AlertDialog)dialog.element;
    // show comes first so the AlertDialog builds its default content, which setContentView below
    // then replaces with the custom layout.
    realDialog.show();
    Window window = realDialog.getWindow();
    if (window == null) {
      return;
    }
    window.setContentView(R.layout.alite_redp_send_dialog);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.CENTER;
    TextView tvOK = (TextView)EventSender.setAttributesAndFindView(window, layoutParams, 0, R.id.btnOk);
    TextView tvCancel = (TextView)window.findViewById(R.id.btnCancle);
    TextView tipTxt = (TextView)window.findViewById(R.id.tipTxt);
    TextView content = (TextView)window.findViewById(R.id.content);
    tvCancel.setText(StringDecoder.decode(""));
    tvOK.setText(StringDecoder.decode(""));
    tipTxt.setText(StringDecoder.decode(""));
    content.setText(StringDecoder.decode(""));
    // Closing the dialog before leaving keeps it from staying attached to the window while another
    // screen or finish takes over.
    tvOK.setOnClickListener(view -> {
      ((AlertDialog)dialog.element).dismiss();
      goSetting();
    });
    tvCancel.setOnClickListener(view -> {
      ((AlertDialog)dialog.element).dismiss();
      finish();
    });
  }

  private void goSetting() {
    Intent localIntent = new Intent(StringDecoder.decode(""));
    localIntent.setData(Uri.parse(StringDecoder.decode("") + getPackageName()));
    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If no activity can handle the intent, the flag stays false, so returning to this screen does
    // not ask for permission again.
    if (localIntent.resolveActivity(getPackageManager()) == null) {
      return;
    }
    setIsGotoSetting(true);
    startActivity(localIntent);
  }

  @Override
  public void onDestroy() {
    getBinding().lottieVirusKillOverall.cancelAnimation();
    // Once disposed, the container also disposes anything added to it later, such as a permission
    // request started after destruction.
    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    getBinding().lottieVirusKillOverall.pauseAnimation();
  }

  @Override
  public void onResume() {
    super.onResume();
    getBinding().lottieVirusKillOverall.resumeAnimation();
    // onResume also runs on first launch, but the retry runs only after goSetting has started a
    // settings screen.
    if (isGotoSetting) {
      checkStoragePermission();
      setIsGotoSetting(false);
    }
  }

  private void setIsGotoSetting(boolean set) {
    isGotoSetting = set;
  }

}
