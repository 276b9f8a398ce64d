/*
 * Builds a view's background and text colors from styled XML attributes. The constructor reads
 * colors, stroke, radii and flags once, and apply() turns them into GradientDrawables combined in
 * either a RippleDrawable or a StateListDrawable, then sets state text colors on TextViews.
 * Integer.MAX_VALUE marks a state color that was not set, and each such state falls back to the
 * normal fill, stroke or text color. A corner radius of -1 means the shared cornerRadius is used.
 * apply() reuses the same four drawables and the cornerRadii array, so a later call overwrites
 * their earlier settings.
 */
package app.ads.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solroto.adsdk.R$styleable;

/**
 * 设置View样式
 */
public class ShapeStyler {
    public View view;
    public Context context;

    public int normalColor;
    public int pressedColor;
    public int disabledColor;
    public int activatedColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public int pressedStrokeColor;
    public int disabledStrokeColor;
    public int activatedStrokeColor;
    public int textColor;
    public int textPressedColor;
    public int textDisabledColor;
    public int textActivatedColor;
    /**
     * -1 means this corner has no radius of its own, and applyShape then uses cornerRadius for it.
     */
    public int topLeftRadius = -1;
    public int topRightRadius = -1;
    public int bottomLeftRadius = -1;
    public int bottomRightRadius = -1;
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that GradientDrawable.setCornerRadii expects.
     */
    public float[] cornerRadii = new float[8];

    public boolean hasSelector;
    public boolean hasRipple;
    public boolean rippleOnly;

    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public GradientDrawable disabledDrawable = new GradientDrawable();
    public GradientDrawable activatedDrawable = new GradientDrawable();

    public ShapeStyler(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;

        // Each index is a position in the attributeIdsPrimary array, so every read below depends
        // on that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.attributeIdsPrimary);
        normalColor = a.getColor(1, Color.TRANSPARENT);
        // The Integer.MAX_VALUE default marks the pressed color as unset, so apply() can skip this
        // state or fall back to normalColor.
        pressedColor = a.getColor(3, Integer.MAX_VALUE);
        disabledColor = a.getColor(2, Integer.MAX_VALUE);
        activatedColor = a.getColor(0, Integer.MAX_VALUE);
        cornerRadius = a.getDimensionPixelSize(6, 0);
        strokeWidth = a.getDimensionPixelSize(13, 0);
        strokeColor = a.getColor(10, Color.TRANSPARENT);
        pressedStrokeColor = a.getColor(12, Integer.MAX_VALUE);
        disabledStrokeColor = a.getColor(11, Integer.MAX_VALUE);
        activatedStrokeColor = a.getColor(9, Integer.MAX_VALUE);
        textColor = a.getColor(15, Integer.MAX_VALUE);
        textPressedColor = a.getColor(17, Integer.MAX_VALUE);
        textDisabledColor = a.getColor(16, Integer.MAX_VALUE);
        textActivatedColor = a.getColor(14, Integer.MAX_VALUE);
        hasRipple = a.getBoolean(7, false);
        hasSelector = a.getBoolean(20, false);
        // The -1 default lets applyShape tell an unset corner from an explicit radius of 0.
        topLeftRadius = a.getDimensionPixelSize(18, -1);
        topRightRadius = a.getDimensionPixelSize(19, -1);
        bottomLeftRadius = a.getDimensionPixelSize(4, -1);
        bottomRightRadius = a.getDimensionPixelSize(5, -1);
        rippleOnly = a.getBoolean(8, false);
        // recycle must come after the last read, because the TypedArray cannot be used once it is
        // returned.
        a.recycle();
    }

    @TargetApi(11)
    public final ColorStateList createColorStateList(int normal, int pressed, int activated, int disabled) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_activated},
                        new int[]{android.R.attr.state_focused},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{}
                },
                new int[]{
                        pressed,
                        activated,
                        pressed,
                        disabled,
                        normal
                }
        );
    }

    public void apply() {
        StateListDrawable drawable = new StateListDrawable();

        // The normal shape is prepared first because both branches use normalDrawable.
        applyShape(normalDrawable, normalColor, strokeColor);

        // The ripple is used only while the view is enabled. Otherwise the code falls through to
        // the selector, which has a disabled state. The ripple draws normalDrawable as its content
        // and has no mask.
        if (rippleOnly && view.isEnabled()) {
            RippleDrawable rippleDrawable = new RippleDrawable(
                    createColorStateList(normalColor, pressedColor,
                            activatedColor == Integer.MAX_VALUE ? normalColor : activatedColor,
                            disabledColor == Integer.MAX_VALUE ? normalColor : disabledColor),
                    normalDrawable,
                    null
            );
            view.setBackground(rippleDrawable);
        } else {
            // A state drawable is added only when its fill or its stroke was set, and the other
            // value falls back. For example, setting only activatedStrokeColor keeps the normal
            // fill with the new stroke.
            if (activatedColor != Integer.MAX_VALUE || activatedStrokeColor != Integer.MAX_VALUE) {
                applyShape(activatedDrawable,
                        activatedColor == Integer.MAX_VALUE ? normalColor : activatedColor,
                        activatedStrokeColor == Integer.MAX_VALUE ? strokeColor : activatedStrokeColor);
                // StateListDrawable matches states in insertion order, so a view that is both
                // activated and pressed shows activatedDrawable.
                drawable.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, activatedDrawable);
            }

            if (pressedColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                applyShape(pressedDrawable,
                        pressedColor == Integer.MAX_VALUE ? normalColor : pressedColor,
                        pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, pressedDrawable);
            }

            if (disabledColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                applyShape(disabledDrawable,
                        disabledColor == Integer.MAX_VALUE ? normalColor : disabledColor,
                        disabledStrokeColor == Integer.MAX_VALUE ? strokeColor : disabledStrokeColor);
                drawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }

            // The empty state set matches any state, so it is added last; added earlier, it would
            // hide every state after it.
            drawable.addState(new int[]{}, normalDrawable);

            view.setBackground(drawable);
        }

        // Text colors are applied only to TextView-based views; other views keep only the
        // background.
        if (view instanceof TextView || view instanceof EditText) {
            int nc = textColor;
            int pc;
            int ac;
            int dc;

            // An unset text color is replaced by the view's current default text color.
            if (textColor == Integer.MAX_VALUE) {
                nc = ((TextView) view).getTextColors().getDefaultColor();
            }

            // Storing the resolved color back means a later apply() uses it directly instead of
            // querying the view again.
            textColor = nc;

            if (nc != Integer.MAX_VALUE
                    || textPressedColor != Integer.MAX_VALUE
                    || textDisabledColor != Integer.MAX_VALUE
                    || textActivatedColor != Integer.MAX_VALUE) {
                // Each unset state text color falls back to the resolved normal color nc.
                pc = textPressedColor == Integer.MAX_VALUE ? nc : textPressedColor;
                ac = textActivatedColor == Integer.MAX_VALUE ? nc : textActivatedColor;
                dc = textDisabledColor == Integer.MAX_VALUE ? nc : textDisabledColor;

                ((TextView) view).setTextColor(createColorStateList(nc, pc, ac, dc));
            }
        }
    }

    /**
     * Fills, rounds and strokes one drawable. If any corner has its own radius, all eight radii
     * are written, each corner using its own value or cornerRadius. For example, cornerRadius 8
     * and topLeftRadius 0 give {0,0,8,8,8,8,8,8}. Otherwise a single uniform radius is set.
     */
    public final void applyShape(GradientDrawable gradientDrawable, int color, int strokeColor) {
        gradientDrawable.setColor(color);

        if (topLeftRadius > -1 || topRightRadius > -1 || bottomRightRadius > -1 || bottomLeftRadius > -1) {
            cornerRadii[0] = topLeftRadius > -1 ? topLeftRadius : cornerRadius;
            cornerRadii[1] = topLeftRadius > -1 ? topLeftRadius : cornerRadius;

            cornerRadii[2] = topRightRadius > -1 ? topRightRadius : cornerRadius;
            cornerRadii[3] = topRightRadius > -1 ? topRightRadius : cornerRadius;

            cornerRadii[4] = bottomRightRadius > -1 ? bottomRightRadius : cornerRadius;
            cornerRadii[5] = bottomRightRadius > -1 ? bottomRightRadius : cornerRadius;

            cornerRadii[6] = bottomLeftRadius > -1 ? bottomLeftRadius : cornerRadius;
            cornerRadii[7] = bottomLeftRadius > -1 ? bottomLeftRadius : cornerRadius;

            gradientDrawable.setCornerRadii(cornerRadii);
        } else {
            gradientDrawable.setCornerRadius(cornerRadius);
        }

        // Every state uses the same stroke width; only the stroke color differs between states.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }
}
