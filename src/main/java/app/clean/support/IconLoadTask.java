/*
 * Runs on a background executor to build a bitmap for one path or package name, then posts it to
 * the IconLoader's main-thread handler. Paths ending in the decoded suffix are read as archive
 * files; any other value is treated as an installed package name. The resulting drawable becomes a
 * bitmap, and failures fall back to a bundled resource. The bitmap is stored in the loader's
 * shared iconCache. IconLoader.loadIcon creates mainHandler and iconCache before it queues this
 * task, so run must not start before that.
 */
package app.clean.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;

/**
 * Icon loading runnable task.
 * Loads icons from APK files or installed packages using PackageManager.
 */
public class IconLoadTask implements Runnable {
    public final IconLoader loader;
    public final String path;
    public final ImageView view;

    public IconLoadTask(IconLoader loader, String path, ImageView view) {
        this.loader = loader;
        this.path = path;
        this.view = view;
    }

    public void run() {
        CleanModule.getContext();
        // Load icon from APK file or installed package
        Drawable drawable = null;

        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(StringDecoder.decode(""))) {
                // APK file - load from PackageManager
                PackageInfo packageInfo = CleanModule.getContext().getPackageManager()
                    .getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // loadIcon resolves the icon through these source paths, so both are pointed
                    // at the archive file itself rather than at an installed location.
                    appInfo.sourceDir = path;
                    appInfo.publicSourceDir = path;
                    try {
                        drawable = appInfo.loadIcon(CleanModule.getContext().getPackageManager());
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Installed package - load from ApplicationInfo
                try {
                    PackageManager pm = CleanModule.getContext().getPackageManager();
                    // If no installed package has this name, getApplicationInfo throws; the catch
                    // below leaves drawable null, so the default icon is used.
                    ApplicationInfo appInfo = pm.getApplicationInfo(path, 0);
                    drawable = appInfo.loadIcon(pm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Convert Drawable to Bitmap
        Bitmap bitmap = null;
        // A BitmapDrawable's own bitmap is reused. Other drawables are drawn at their intrinsic
        // size, so a 96x96 drawable gives a 96x96 ARGB_8888 bitmap. Drawables reporting zero or
        // negative size are skipped and get the default.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // Bounds must be set before draw, or the drawable draws into an empty rectangle.
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }

        // Use default icon if loading fails
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(
                CleanModule.getContext().getResources(),
                R.mipmap.icon_apk
            );
        }

        // Cache the bitmap for reuse
        if ((path == null ? null : loader.iconCache.get(path)) == null && bitmap != null) {
            // Stores only when the path has no entry yet. The null test keeps a null key away from
            // LruCache.get, which rejects it.
            loader.iconCache.put(path, bitmap);
        }

        // Send bitmap to main thread for display
        Message msg = Message.obtain();
        IconLoader.IconMessage result = new IconLoader.IconMessage();
        result.bitmap = bitmap;
        result.path = path;
        result.view = view;
        msg.obj = result;
        // The handler only shows the bitmap if the view's tag still equals this path, so a
        // recycled view is not given a stale icon.
        loader.mainHandler.sendMessage(msg);
    }
}
