/*
 * Storage home. onCreate binds the views, shows used and total bytes of external storage, and sets
 * the used percentage on the circle. It then queries images on an io thread and, back on the main
 * thread, shows their summed size and wires the picture area to that list. onClickView opens the
 * video, music or APK screen by the clicked view's id. Any other id does nothing.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.clean.support.FileSizeFormatter;
import app.cleanui.listener.FileHomeCloseListener;
import app.cleanui.listener.FileHomeImageClickListener;
import app.cleanui.listener.FileHomeProgressListener;
import app.cleanui.listener.ImageQueryTask;

import butterknife.ButterKnife;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.widget.CircleProgressView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * File manager: how full the storage is, and the ways to the picture, video, music and APK cleans.
 */
public class FileHomeActivity extends AppCompatActivity {
    public CircleProgressView circleProgressView;
    public TextView tv_spaceinfos;
    public TextView tv_percent_num;
    public TextView tvImageSize;
    public TextView tvVideoSize;
    public TextView tvMusicSize;
    public TextView tvApkSize;
    public View viewImagearea;
    public ImageView iv_back;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_home);
        // The public view fields are null until ButterKnife.bind fills them, so every use comes
        // after this line.
        ButterKnife.bind(this);
        CoroutineUtils.prepareActivity(this);
        iv_back.setOnClickListener(new FileHomeCloseListener(this));
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Used is total minus available bytes; 64 GB total with 24 GB free gives 40 GB used.
        long used = total - statFs.getAvailableBytes();
        tv_spaceinfos.setText(FileSizeFormatter.formatSize(used) + "/" + FileSizeFormatter.formatSize(total));
        // The listener is set before setProgress, so it also sees this first value.
        circleProgressView.setOnProgressChangeListener(new FileHomeProgressListener(this));
        // The percentage is rounded down, and the zero check avoids dividing by zero. With 40 of
        // 64 GB used, 40 * 100 / 64 gives 62.
        circleProgressView.setProgress(total == 0 ? 0 : (int) (used * 100 / total));
        Observable<Object> query = Observable.create(new ImageQueryTask(this));
        query.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // Unchecked cast. A size string that is not a whole number makes parseLong
                    // throw inside onNext. RxJava routes that to the error handler, which only
                    // prints it, and the labels stay unset.
                    List<FileEntity> list = (List<FileEntity>) images;
                    long size = 0;
                    for (FileEntity entity : list) {
                        size += Long.parseLong(entity.size);
                    }
                    tvImageSize.setText(FileSizeFormatter.formatSize(size));
                    // The click listener gets the same list whose sizes were just summed.
                    viewImagearea.setOnClickListener(new FileHomeImageClickListener(this, list));
                }, Throwable::printStackTrace);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.view_clean_video) {
            startActivity(new Intent(this, CleanVideoManageActivity.class));
        } else if (id == R.id.view_clean_music) {
            startActivity(new Intent(this, CleanMusicManageActivity.class));
        } else if (id == R.id.view_clean_install_apk) {
            startActivity(new Intent(this, CleanInstallPackageActivity.class));
        }
    }
}
