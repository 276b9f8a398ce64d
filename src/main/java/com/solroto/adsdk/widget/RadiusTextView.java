/*
 * Draws a rounded button whose background is styled through a ShapeStyler delegate, with an
 * optional looping animation. setButtonStyleAnimation chooses the animation: a color sweep, a
 * finger guide or a pulsing scale; the first two start after a post so the view already has its
 * size. The public fields position, radius, rotateAngle and textScaleValue hold the animated state
 * that onDraw turns into colored circles clipped to the rounded shape, a finger picture, or
 * rotated text. onSizeChanged derives the geometry those drawings use, and onDetachedFromWindow
 * cancels the running animator.
 */
package com.solroto.adsdk.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ad.listener.AdLifecycleListener;
import ad.listener.AdSlotListener;
import app.ads.ui.ShapeStyler;
import app.cache.DelayedRestartListener;
import app.cache.LongDelayedRestartListener;
import app.cache.PositionAnimatorListener;
import app.cache.RadiusAnimatorListener;
import app.cache.RotateAngleAnimatorListener;
import app.cache.TextScaleAnimatorListener;
import app.core.StringDecoder;

import com.jinshi.jz.R;

public class RadiusTextView extends AppCompatTextView {

    /**
     * Horizontal offset for the color sweep and the radius of every sweep circle; reaching exactly
     * maxValue switches drawColorsAcross from drawing circles to drawing text.
     */
    public int position;
    /**
     * Divided by 10 when drawing, so a value of 100 tilts the text by 10 degrees.
     */
    public float rotateAngle;
    /**
     * Multiplier on the view's text size in setDrawTextSizeScale: 0 gives zero-size text that
     * draws nothing, and 1 restores the original size.
     */
    public float textScaleValue;
    /**
     * Radius of the translucent circle in fingerGuidanceDraw.
     */
    public float radius;
    private Context mContext;
    private ShapeStyler delegate;
    /**
     * Set by onSizeChanged: the view's center, a quarter of its width as the gap between sweep
     * circles, and the width plus the corner radius as the sweep end point.
     */
    private int centerX = 0;
    private int centerY = 0;
    private int space;
    private int maxValue;
    /**
     * Rounded rectangle over the view's bounds; every sweep circle is intersected with it, so the
     * color stays inside the button shape.
     */
    private Path mainPath;
    private Path cyanBluePath;
    private Path redPath;
    private Path orangePath;
    private Path yellowPath;
    private Path defaultPath;
    private Paint defaultPaint;
    private Paint cyanBluePaint;
    private Paint redPaint;
    private Paint orangePaint;
    private Paint yellowPaint;
    private Paint textPaint;
    /**
     * The last non-empty text passed to setText, drawn by hand at the end of the sweep.
     */
    private String strContent;
    /**
     * Reused by getTextBounds so drawing does not allocate a new Rect each frame.
     */
    private Rect bounds;
    private Paint bitmapPaint;
    private Paint circlePaint;
    private Bitmap fingerBitmap;
    // 0不做动画，1七彩动画，2手指引导动画，3缩放动画
    private int buttonAnimationStyle = 0;
    // the looping button animation, cancelled when the view leaves its window
    private Animator buttonAnimator;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The delegate must exist before initPaint, which takes its normal and text colors.
        delegate = new ShapeStyler(this, context, attrs);
        initPaint(context);
    }

    /**
     * 七彩动画，代码执行逻辑
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void drawColorsAcross(Canvas canvas) {
        // 重置
        cyanBluePath.reset();
        redPath.reset();
        orangePath.reset();
        yellowPath.reset();
        defaultPath.reset();

        // Color 0 is fully transparent, so the TextView's own text vanishes and only the paths or
        // the hand-drawn text show.
        setTextColor(0);

        // Each circle has radius position and is centered on the bottom edge (y = 2 × centerY),
        // with each following circle lagging by space. With width 200, space 50 and position 120,
        // the centers are at x 0, 70, 20, -30 and -80, so yellow leads and the normal color
        // trails.
        yellowPath.addCircle(0, centerY * 2, position, Path.Direction.CCW);
        orangePath.addCircle(position - space, centerY * 2, position, Path.Direction.CCW);
        redPath.addCircle(position - 2 * space, centerY * 2, position, Path.Direction.CCW);
        cyanBluePath.addCircle(position - 3 * space, centerY * 2, position, Path.Direction.CCW);
        defaultPath.addCircle(position - 4 * space, centerY * 2, position, Path.Direction.CCW);

        // Until the sweep ends, each circle is clipped to the rounded shape; Path.op needs API 19,
        // which is why the method requires KITKAT.
        if (position != maxValue) {
            defaultPaint.setColor(delegate.normalColor);
            yellowPath.op(mainPath, Path.Op.INTERSECT);
            orangePath.op(mainPath, Path.Op.INTERSECT);
            redPath.op(mainPath, Path.Op.INTERSECT);
            cyanBluePath.op(mainPath, Path.Op.INTERSECT);
            defaultPath.op(mainPath, Path.Op.INTERSECT);

            // Drawing in this order lets each later, lagging circle paint over the earlier ones
            // where they overlap, ending with the normal color.
            canvas.drawPath(yellowPath, yellowPaint);
            canvas.drawPath(orangePath, orangePaint);
            canvas.drawPath(redPath, redPaint);
            canvas.drawPath(cyanBluePath, cyanBluePaint);
            canvas.drawPath(defaultPath, defaultPaint);
        } else {
            canvas.save();
            textPaint.setColor(delegate.textColor);

            // strContent must be non-null here, so text has to be set before the sweep reaches its
            // end.
            textPaint.getTextBounds(strContent, 0, strContent.length(), bounds);
            // Bounds are relative to the baseline, with top negative. For top -30 and bottom 6 the
            // half is -12, so the baseline goes at centerY + 12 and the glyphs sit centered.
            float textHeightHalf = (bounds.top + bounds.bottom) / 2f;
            canvas.rotate(rotateAngle / 10f, centerX, centerY - textHeightHalf);
            canvas.drawText(strContent, centerX, centerY - textHeightHalf, textPaint);

            canvas.restore();
        }
    }

    // 手指引导动画：半透明圆和手指图片
    private void fingerGuidanceDraw(Canvas canvas) {
        // For a view 300 wide and 100 high, the bitmap is 60 wide, the circle is centered at (234,
        // 25), and the picture is drawn into the rectangle from (228, 17) to (288, 88).
        float bmpWidth = getHeight() * 0.6f;
        float cx = getWidth() - bmpWidth - 6.0f;
        float cy = getHeight() / 4.0f;
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.uikit_color_alpha_circle));
        canvas.drawCircle(cx, cy, radius, circlePaint);
        if (null != fingerBitmap) {
            float l = getWidth() - bmpWidth - 12.0f;
            float r = getWidth() - 12.0f;
            float t = cy - 8.0f;
            float b = getHeight() - 12.0f;
            RectF rectF = new RectF(l, t, r, b);
            // A null source rect scales the whole bitmap into rectF.
            canvas.drawBitmap(fingerBitmap, null, rectF, bitmapPaint);
        }
    }

    private void initPaint(Context context) {
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStyle(Paint.Style.FILL);
        // drawColorsAcross also resets this color from the delegate on every sweep frame.
        defaultPaint.setColor(delegate.normalColor);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        cyanBluePaint = new Paint();
        cyanBluePaint.setAntiAlias(true);
        cyanBluePaint.setStyle(Paint.Style.FILL);
        cyanBluePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_11E6FA));
        cyanBluePaint.setStrokeCap(Paint.Cap.ROUND);

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF00FF));
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        orangePaint = new Paint();
        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF7D00));
        orangePaint.setStrokeCap(Paint.Cap.ROUND);

        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FFC900));
        yellowPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The text size is copied once here; setDrawTextSizeScale later derives its size from
        // getTextSize, not from this paint.
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(delegate.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 显示图片的画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // 外层半透明圆画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_alpha_circle));

        mainPath = new Path();
        cyanBluePath = new Path();
        redPath = new Path();
        orangePath = new Path();
        yellowPath = new Path();
        defaultPath = new Path();
        bounds = new Rect();
    }

    private void setAcrossAnimationCallback(int maxValue) {
        AdLifecycleListener tempCallback = new RadiusTextView$a(this);

        AnimatorSet animatorSet = new AnimatorSet();
        // Animates from 0 to the given value, which startAcrossAnimation computes as width plus
        // corner radius. That is the same value onSizeChanged keeps as maxValue, the point where
        // drawColorsAcross switches to text.
        ValueAnimator colorValueAnimator = ValueAnimator.ofInt(0, maxValue);
        colorValueAnimator.setDuration(800L);
        colorValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        colorValueAnimator.addUpdateListener(new PositionAnimatorListener(tempCallback));

        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0f, 100f, -100f, 0f);
        rotateAnimator.setDuration(300L);
        rotateAnimator.addUpdateListener(new RotateAngleAnimatorListener(tempCallback));

        ValueAnimator textScaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        textScaleAnimator.setDuration(300L);
        textScaleAnimator.addUpdateListener(new TextScaleAnimatorListener(tempCallback));

        // The animators run one after another: the 800 ms sweep, the 300 ms text scale, then the
        // 300 ms swing through 0, 100, -100 and 0, for 1400 ms per run.
        animatorSet.playSequentially(colorValueAnimator, textScaleAnimator, rotateAnimator);
        animatorSet.addListener(new LongDelayedRestartListener());
        animatorSet.start();
        // Kept so onDetachedFromWindow can cancel it.
        buttonAnimator = animatorSet;
    }

    /**
     * 放大字体
     */
    public final void setDrawTextSizeScale() {
        float _originTextSize = getTextSize();
        // Skips the update when the view reports no text size.
        if (_originTextSize > 0) {
            textPaint.setTextSize(_originTextSize * textScaleValue);
            invalidate();
        }
    }

    /**
     * 引导动画
     */
    private void setGuideAnimationCallback(int maxValue) {
        AdSlotListener tempCallback = new RadiusTextView$b(this);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(this,
                StringDecoder.decode(""), 1.0f, 0.7f, 1.0f);
        scanAnimator.setDuration(800L);

        // Called with the view height, so for a height of 100 the value rises to 25 and falls back
        // to 0 within 400 ms.
        ValueAnimator colorValueAnimator = ValueAnimator.ofFloat(0f, maxValue / 4f, 0f);
        colorValueAnimator.setDuration(400L);
        colorValueAnimator.addUpdateListener(new RadiusAnimatorListener(tempCallback));

        animatorSet.addListener(new DelayedRestartListener());

        // playTogether starts both at once; the set finishes when the longer 800 ms animator ends.
        animatorSet.playTogether(scanAnimator, colorValueAnimator);
        animatorSet.start();
        buttonAnimator = animatorSet;
    }

    /**
     * 七彩动画
     */
    public void startAcrossAnimation() {
        // Uses the current width, so it must run after layout; setButtonStyleAnimation posts it
        // for that reason.
        this.setAcrossAnimationCallback(getWidth() + delegate.cornerRadius);
    }

    public ShapeStyler getDelegate() {
        return delegate;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Other styles draw nothing beyond the normal TextView; style 3 changes only the view's
        // scale.
        if (1 == buttonAnimationStyle) {
            drawColorsAcross(canvas);
        } else if (2 == buttonAnimationStyle) {
            fingerGuidanceDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.hasRipple) {
            // Integer division comes first: for height 101 and density 3, 101/2 = 50, then 50 × 3
            // + 0.5 = 150.5, which is cast to 150.
            delegate.cornerRadius = (int) (getHeight() / 2 * delegate.context.getResources().getDisplayMetrics().density + 0.5f);
            delegate.apply();
        } else {
            delegate.apply();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once the view has a size, it forces a square of the larger side: a view 200 by 80 is
        // measured as 200 by 200, with both specs EXACTLY.
        if (delegate.hasSelector && getWidth() > 0 && getHeight() > 0) {
            int w = this.getWidth();
            int h = this.getHeight();
            int size = Math.max(w, h);
            int _measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(_measureSpec, _measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a view 200 by 80 with corner radius 20: center (100, 40), space 50 and maxValue 220.
        centerX = w / 2;
        centerY = h / 2;
        space = w / 4;
        maxValue = w + delegate.cornerRadius;

        RectF rectF = new RectF(0, 0, w, h);
        mainPath.addRoundRect(rectF, delegate.cornerRadius, delegate.cornerRadius, Path.Direction.CCW);
    }

    public void setButtonStyleAnimation(int animStyle) {
        buttonAnimationStyle = animStyle;
        // Styles 1 and 2 wait for a post because they need the laid-out width or height; values
        // other than 1 to 3 only store the style.
        if (1 == buttonAnimationStyle) {
            post(this::startAcrossAnimation);
        } else if (2 == buttonAnimationStyle) {
            // The picture is decoded only for style 2, before any frame of that style is drawn.
            fingerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.iv_midas_uikit_finger_icon);
            post(() -> setGuideAnimationCallback(getHeight()));
        } else if (3 == buttonAnimationStyle) {
            // 缩放动画，循环播放
            PropertyValuesHolder scaleXLarge = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0.9f, 1.0f, 0.9f);
            PropertyValuesHolder scaleYLarge = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0.9f, 1.0f, 0.9f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleXLarge, scaleYLarge);
            // Repeats with no listener, scaling between 0.9 and 1.0 in each 800 ms cycle until it
            // is cancelled.
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setDuration(800L);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            buttonAnimator = objectAnimator;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (buttonAnimator != null) {
            // Listeners are removed before cancel, so the end callbacks that cancel fires cannot
            // react to it. For styles 1 and 2 the field is set only after the posted runnable has
            // run.
            buttonAnimator.removeAllListeners();
            buttonAnimator.cancel();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Empty or null text keeps the previous strContent. Because strContent has no initializer,
        // a value stored here during the superclass constructor is kept after field
        // initialization.
        if (!TextUtils.isEmpty(text)) {
            strContent = text.toString();
        }
    }
}
