/*
 * Previews one picture from the static list FileSizeFormatter.files, chosen by the position in the
 * intent extra. Its check flips isSelect on the list's own FileEntity, so the change is visible to
 * any later reader of that list. The delete button subscribes a PreviewDeleteConsumer, holding the
 * presenter and a one-item list of the current picture, to an Observable made from
 * PreviewImageEmitter. deleteSuccess takes the given files out of the shared list and closes the
 * screen.
 */
package com.solroto.clean.ui.main.activity;

import android.widget.ImageView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.PreviewDeleteConsumer;
import app.clean.presenter.PreviewImageEmitter;
import app.clean.presenter.PreviewImagePresenter;
import app.clean.support.FileSizeFormatter;
import app.core.StringDecoder;

import com.bumptech.glide.Glide;
import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * Shows one picture of the list handed over in FileSizeFormatter.files (position in the extra):
 * check it, or take it off the list; the list screen reads the list back.
 */
public class PreviewImageActivity extends BaseMvpActivity<PreviewImagePresenter> {
    private FileEntity current;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        // Set before anything else so that every exit, including the early finish below, returns
        // RESULT_OK.
        setResult(RESULT_OK);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<FileEntity> files = FileSizeFormatter.files;
        int position = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        // A null list or a position at or past the end closes the screen at once; a missing extra
        // defaults to position 0.
        if (files == null || position >= files.size()) {
            finish();
            return;
        }
        // This is the list's own object, not a copy, so the selection toggle below changes the
        // shared entry.
        current = files.get(position);
        Glide.with(this).load(current.path).into((ImageView) findViewById(R.id.iv_preview));
        ImageView select = findViewById(R.id.iv_select);
        select.setImageResource(current.isSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
        select.setOnClickListener(v -> {
            current.isSelect = !current.isSelect;
            select.setImageResource(current.isSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> Observable.create(new PreviewImageEmitter(mPresenter))
                .subscribe(new PreviewDeleteConsumer(mPresenter, Collections.singletonList(current))));
    }

    public void cancelLoadingDialog() {
    }

    public void deleteSuccess(List<FileEntity> files) {
        // removeAll matches by equals, and FileEntity does not override it, so only the very
        // objects taken from this list are removed.
        FileSizeFormatter.files.removeAll(files);
        finish();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
