/*
 * Runs an SOS screen that drives the torch through the shared TorchController and plays a bundled
 * sound while it is open, then stops both when it is destroyed. onCreate resets the controller's
 * static delay index, switches the torch off and schedules the next torch step. onDestroy clears
 * every pending message on the controller's handler before switching the torch off, so no queued
 * step can turn it back on. The close button only finishes the activity, which leads to that
 * teardown.
 */
package com.solroto.magnifier.module.sos;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.core2.AppHolder;
import app.core.StringDecoder;
import app.clean.presenter.CoroutineUtils;
import app.torch.TorchController;

import com.aries.ui.view.radius.RadiusTextView;
import com.jinshi.jz.R;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivitySosBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SosActivity extends BindingActivity<MfActivitySosBinding> {

    private MediaPlayer mMediaPlayer;

    @Override
    public View createToolbar() {
        return CoroutineUtils.createTitleBar(this, StringDecoder.decode(""), false, false, 6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 手电筒闪烁
        TorchController torchController = TorchController.INSTANCE;
        // TorchController is a singleton that outlives this screen, so its static index must be
        // reset to 0 here or a second visit would resume mid-sequence.
        TorchController.delayIndex = 0;
        torchController.setTorch(this, false);
        torchController.scheduleNext(this);

        MediaPlayer mediaPlayer = null;
        try {
            // MediaPlayer.create returns null when the sound cannot be prepared, and any thrown
            // error is caught too, so a failed sound never stops the torch signal.
            mediaPlayer = MediaPlayer.create(AppHolder.application, R.raw.sos);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mMediaPlayer = mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        // 关闭
        RadiusTextView tvClose = getBinding().tvClose;
        CoroutineUtils.setClickListener(tvClose, new CloseClickListener());
    }

    private final class CloseClickListener extends Lambda implements Function1 {

        public CloseClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            finish();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TorchController torchController = TorchController.INSTANCE;
        // Passing null removes every callback and message on that handler, so scheduled torch
        // steps stop before the final switch-off.
        torchController.getHandler().removeCallbacksAndMessages(null);
        torchController.setTorch(this, false);

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }
}
