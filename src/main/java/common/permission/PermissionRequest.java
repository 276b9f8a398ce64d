package common.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.cache.AppContextHolder;

/**
 * Asks whether the app holds the given permissions and answers through callback (it has no screen
 * to show the system prompt from: a screen that gets onDenied shows its own way to the settings).
 */
public class PermissionRequest {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public final String[] permissions;
    public Callback callback;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
        }
        if (callback != null) {
            callback.onGranted();
        }
    }
}
