package lib.privacy.store;

import android.app.Activity;

/* The outcome of offering the live wallpaper */
public interface WallpaperCallback {
    void onSuccess(Activity activity);

    void onFailure(Activity activity);
}
