/*
 * Decides whether to offer the wallpaper setting before continuing. It offers at most once per
 * calendar day, judged by a timestamp kept in multi-process MMKV storage, and only when the remote
 * config switch equals 1. showWallpaper either runs the continuation at once, or opens the setting
 * and leaves the continuation to the success callback. The click flag makes that callback act only
 * while the offer is pending.
 */
package com.solroto.app.ui.flash;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.cache.DateUtils;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import cn.solroto.config.ConfigManager;

import com.solroto.app.WifiApplication;
import com.tencent.mmkv.MMKV;

import lib.privacy.store.WallpaperCallback;

import sdk.report.LogReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlashViewModel extends ViewModel {
    /**
     * Set when the wallpaper setting is opened and cleared after a success callback has run the
     * continuation, so a later onSuccess does nothing.
     */
    private boolean setWallpaperClick;

    public final boolean getCanShowWallpaper() {
        // Reads the last-offered timestamp, defaulting to 0 when none is stored; on first run that
        // is compared against the epoch, so the wallpaper can be shown.
        long decodeLong = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE).decodeLong(StringDecoder.decode(""), 0L);
        return !DateUtils.isSameDay(System.currentTimeMillis(), decodeLong);
    }

    public final boolean getSetWallpaperClick() {
        return this.setWallpaperClick;
    }

    public final void setSetWallpaperClick(boolean setWallpaperClick) {
        this.setWallpaperClick = setWallpaperClick;
    }

    public final void showWallpaper(Activity activity, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(""));
        // getCanShowWallpaper is checked first; the config switch is read only when the day check
        // passes.
        if (getCanShowWallpaper() && ConfigManager.INSTANCE.getAppConfig().getSwitch().getWp_keepalive() == 1) {
            this.setWallpaperClick = true;
            CoroutineUtils.startWallpaperSetting(WifiApplication.Companion.getContext(), new WallpaperCallback() {
                @Override
                public void onSuccess(Activity activity1) {
                    if (FlashViewModel.this.getSetWallpaperClick()) {
                        LogReporter.INSTANCE.reportSuccess(StringDecoder.decode(""));
                        WifiApplication.Companion.getContext();
                        // The continuation runs before the flag is cleared, so if it throws the
                        // flag stays set.
                        function0.invoke();
                        FlashViewModel.this.setSetWallpaperClick(false);
                    }
                }

                @Override
                public void onFailure(Activity activity2) {
                    if (FlashViewModel.this.getSetWallpaperClick()) {
                        // Failure only reports; the continuation is not run, so nothing moves on
                        // from this path.
                        LogReporter.INSTANCE.reportFailure(StringDecoder.decode(""));
                    }
                }
            });
            // remember when the wallpaper was last offered (once per day)
            MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE).encode(StringDecoder.decode(""), System.currentTimeMillis());
            // Returns without running the continuation, which now depends on onSuccess.
            LogReporter.INSTANCE.reportEvent(StringDecoder.decode(""));
            return;
        }
        // Reached when the wallpaper was already offered today or the switch is not 1; the caller
        // continues at once.
        function0.invoke();
    }
}
