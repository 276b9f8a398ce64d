/*
 * Screen helpers built on AppContextHolder's Application: reading the display width, hiding the
 * soft keyboard, and dividing a value by screen density. It also initialises romBrandName, which
 * AppInfoUtils compares with the device brand.
 */
package app.cache;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.core.StringDecoder;

public class ScreenUtils {

    public static final String romBrandName;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // romBrandName is set once here, during class initialization.
        romBrandName = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Returns the default display's width in pixels as reported by its DisplayMetrics.
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppContextHolder.getContext()
                .getSystemService(WindowManager.class);
        wm.getDefaultDisplay().getMetrics(dm);
        int realWidth = dm.widthPixels;
        return realWidth;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(InputMethodManager.class);
            // Hides the keyboard only when the input method is active and the activity has a
            // focused view with a window token; otherwise nothing happens.
            if (imm.isActive()
                    && activity.getCurrentFocus() != null
                    && activity.getCurrentFocus().getWindowToken() != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // Exceptions are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * 数值除以屏幕密度后四舍五入
     *
     * @param dpValue 数值
     */
    public static int dpToPx(float dpValue) {
        float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        // Divides by density and adds 0.5 before truncating, which rounds positive results to the
        // nearest integer. Example: 100 at density 3.0 gives 33.33 + 0.5 = 33.83, so 33; 101 gives
        // 34.17, so 34.
        float addvalue = dpValue / scale + 0.5f;
        return (int) (addvalue);
    }

}
