/*
 * Reports screen height in pixels. The first call to getScreenHeight measures the display's real
 * size once and marks the screen as tall when its long side is at least 1.97 times its short side.
 * Other screens then get the display-metrics height. Tall screens get the real display height,
 * cached per orientation in the static fields.
 */
package app.ui.anim.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.core.StringDecoder;
import com.solroto.clean.CleanModule;

public class ScreenUtils {
    public static volatile boolean sizeChecked = false;
    public static volatile Point[] cachedSizes = new Point[2];
    public static volatile boolean isTallScreen = false;

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {

        boolean tall ;
        if (sizeChecked) {
            tall = isTallScreen;
        } else {
            // The flag is set before measuring, so later calls reuse isTallScreen even if no
            // window manager was found.
            sizeChecked = true;

            Object windowManager;
            Point point;
            isTallScreen = false;
            if ((windowManager = CleanModule.getContext().getSystemService(StringDecoder.decode(""))) == null) {
                point = null;
            } else {
                Display defaultDisplay = ((WindowManager) windowManager).getDefaultDisplay();
                point = new Point();
                defaultDisplay.getRealSize(point);
            }
            // a long to short side ratio of at least 1.97 counts as a tall screen
            if (point != null && 1.97f <= (float) Math.max(point.x, point.y) / Math.min(point.x, point.y)) {
                // For example, 2400 by 1080 gives about 2.22 and counts as tall, while 1920 by
                // 1080 gives about 1.78 and does not.
                isTallScreen = true;
            }
            tall = isTallScreen;
        }
        if (!tall) {
            Context appContext = CleanModule.getContext();
            return  appContext != null ? appContext.getResources().getDisplayMetrics().heightPixels : 0;
        } else {
            Context appContext = CleanModule.getContext();
            int orientation = appContext != null ? appContext.getResources().getConfiguration().orientation : CleanModule.getContext().getResources().getConfiguration().orientation;
            // Portrait uses slot 0 and any other orientation uses slot 1, since the real height
            // differs between them.
            int index = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
            if (cachedSizes[index] == null) {
                Object systemService = appContext != null ? appContext.getSystemService(StringDecoder.decode("")) : CleanModule.getContext().getSystemService(StringDecoder.decode(""));
                if (systemService == null) {
                    return appContext.getResources().getDisplayMetrics().heightPixels;
                }
                Display display = ((WindowManager) systemService).getDefaultDisplay();
                Point realSize = new Point();
                display.getRealSize(realSize);
                cachedSizes[index] = realSize;
            }
            // The real size includes system decoration areas that display metrics can leave out.
            return cachedSizes[index].y;
        }
    }
}
