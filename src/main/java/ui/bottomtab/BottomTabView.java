/*
 * Displays one bottom-navigation tab by inflating a layout with an icon, a title and a red-dot
 * badge, and updates them from the tab strip's callbacks. Checking a tab swaps the icon between
 * the selected and default drawables and tints both icon and title with the checked or default
 * colour. The badge is shown for a positive message count or a true has-message flag, and hidden
 * otherwise.
 */
package ui.bottomtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.app.WifiApplication;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import static app.core.StringDecoder.decode;

public final class BottomTabView extends BaseTabItem {

    public final TextView titleView;

    public final ImageView iconView;

    public final ImageView redDotView;

    public int defaultTextColor;
    public int checkedTextColor;
    /**
     * Public fields read by setChecked for the selected and unselected icon.
     */
    public Drawable defaultDrawable;
    public Drawable selectedDrawable;
    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Bit 4 of defStyleRes works as a flag that replaces defStyleAttr with 0; for example,
        // defStyleRes 4 with defStyleAttr 7 passes 0. The attribute set is never passed to the
        // superclass.
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
        // Provisional colours; both are overwritten at the end of the constructor with resource
        // colours resolved through the application context.
        defaultTextColor = 0x56000000;
        checkedTextColor = ContextCompat.getColor(context, R.color.main_color);

        Intrinsics.checkNotNullParameter(context, decode(""));
        // Attaching to this view makes the inflated children its descendants, so the findViewById
        // lookups below resolve.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        View view = this.findViewById(R.id.icon_tab_img);
        Intrinsics.checkNotNullExpressionValue(view, decode(""));
        this.iconView = (ImageView) view;
        view = this.findViewById(R.id.icon_tab_lottie);
        Intrinsics.checkNotNullExpressionValue(view, decode(""));
        LottieAnimationView lottieView = (LottieAnimationView) view;
        view = this.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(view, decode(""));
        this.titleView = (TextView) view;
        view = this.findViewById(R.id.icon_red_dot);
        Intrinsics.checkNotNullExpressionValue(view, decode(""));
        this.redDotView = (ImageView) view;
        defaultTextColor = ContextCompat.getColor(WifiApplication.Companion.getContext(),R.color.color_262626_a60);
        checkedTextColor =  ContextCompat.getColor(WifiApplication.Companion.getContext(),R.color.main_color);
    }

    @Override
    public String getTitle() {
        return this.titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        // One colour tints both the icon and the title, so a checked icon always matches its
        // label.
        int textColor = checked?checkedTextColor:defaultTextColor;
        iconView.setColorFilter(textColor);
        if(checked){
            iconView.setImageDrawable(selectedDrawable);
        }else{
            iconView.setImageDrawable(defaultDrawable);
        }
        this.titleView.setTextColor(textColor);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, decode(""));
    }

    @Override
    public void setMessageNumber(final int message) {
        // Only presence matters: a count of 3 shows the dot, while 0 or any negative count hides
        // it.
        int visibility =  message>0?View.VISIBLE:View.GONE;
        this.redDotView.setVisibility(visibility);
    }

    @Override
    public void setHasMessage(final boolean message) {
        // This shares the dot with setMessageNumber, so whichever is called last decides its
        // visibility.
        int visibility =  message?View.VISIBLE:View.GONE;
        this.redDotView.setVisibility(visibility);
    }

    /**
     * Like setTextDefaultColor, this takes effect at the next setChecked call; the current tint is
     * not refreshed.
     */
    public final void setTextCheckedColor(@ColorInt int color) {
        this.checkedTextColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color) {
        this.defaultTextColor = color;
    }

    @Override
    public void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, decode(""));
        this.titleView.setText(value);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, decode(""));
    }
}
