package app.clean.support;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.jinshi.jz.R;

/**
 * Application icon loader with LRU caching.
 * Asynchronously loads application and APK file icons with memory caching.
 */
public class IconLoader {

    public Handler mainHandler;
    public LruCache<Object, Object> iconCache;
    public static IconLoader instance;


    /**
     * Get singleton instance of IconLoader.
     * @return the global IconLoader instance
     */
    public static IconLoader getInstance() {
        if (instance == null) {
            synchronized (IconLoader.class) {
                if (instance == null) {
                    instance = new IconLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Load icon for a file path (APK) or package name asynchronously.
     * Icons are cached using LRU cache for better performance.
     * @param filePath file path for APK or package name for installed apps
     * @param imageView ImageView to display the icon
     */
    public void loadIcon(final String filePath, ImageView imageView) {
        if (iconCache == null) {
            iconCache = new LruCache<>(50);
        }
        if (TextUtils.isEmpty(filePath)) {
            imageView.setImageResource(R.drawable.clean_icon_apk);
            return;
        }
        imageView.setTag(filePath);
        if (mainHandler == null) {
            mainHandler = new Handler() {
                public void handleMessage(Message msg) {
                    IconMessage result = (IconMessage) msg.obj;
                    Bitmap icon = result.bitmap;
                    ImageView iconView = result.view;
                    String path = result.path;
                    if (iconView.getTag() == null || !iconView.getTag().toString().equals(path)) {
                        return;
                    }
                    if (icon != null) {
                        iconView.setImageBitmap(icon);
                    } else {
                        iconView.setImageResource(R.drawable.clean_icon_apk);
                    }
                }
            };
        }
        Bitmap cachedIcon = filePath == null ? null : (Bitmap) iconCache.get(filePath);
        if (cachedIcon != null) {
            imageView.setImageBitmap(cachedIcon);
        } else {
            AsyncExecutor.execute(new IconLoadTask(this, filePath, imageView));
        }
    }

    public static class IconMessage {
        public Bitmap bitmap;
        public ImageView view;
        public String path;

        public IconMessage() {
        }
    }

}
