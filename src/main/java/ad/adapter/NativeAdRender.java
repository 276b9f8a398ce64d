/*
 * Builds and fills the view that TopOn draws a native ad into, choosing one of two layouts by
 * layoutType. createView inflates the layout once and reuses it. renderAdView then either hosts an
 * SDK-drawn express view, or fills the title, description, call-to-action, icon, logo and main
 * image itself and collects the views meant to respond to clicks. For self-rendered ads it starts
 * an AdCountDownTimer that shares countDownSeconds with this object and shows the close button
 * when it finishes. The wrappers pass clickableViews and createCloseButtonParams to
 * NativeAd.prepare after rendering.
 */
package ad.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.cache.AppContextHolder;
import app.cache.ScreenUtils;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.BaseNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.jinshi.jz.R;
import com.qq.e.ads.nativ.ADSize;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 模板渲染类. 要展示的View.
 */
public class NativeAdRender implements ATNativeAdRenderer {

    // 初始化两种模板的布局id.
    public static final SparseIntArray layoutIds = new SparseIntArray() {
        {
            // Keys are layoutType values; createView falls back to item_1 for any other key, such
            // as 0 or 5.
            put(1, R.layout.mad_native_ad_item_1);
            put(2, R.layout.mad_native_ad_item_2);
        }
    };
    public Context context;


    public int layoutType;
    /**
     * Inflated on the first createView call and kept, so later calls return the same view.
     */
    public View rootView;

    /**
     * Shared with AdCountDownTimer, which decrements it on each tick; renderAdView resets it to 3
     * before starting a new timer.
     */
    public int countDownSeconds = 3;

    public ADSize adSize;

    public NativeAdRender(Context context, ADSize adSize, int layoutType) {
        this.context = context;
        this.adSize = adSize;
        this.layoutType = layoutType;
    }

    /**
     * 创建模板.
     * 创建广告展示View.
     */
    @Override
    public View createView(Context context, int position) {
        if (null == rootView) {
            int layoutId = layoutIds.get(layoutType, R.layout.mad_native_ad_item_1);
            rootView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        adPosition = position;

        // A reused root may still be attached from an earlier show; detaching it lets the caller
        // add it to a new parent, because Android's addView throws IllegalStateException for a
        // view that already has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * The last position given to createView; renderAdView uses it to choose the express height
     * rule.
     */
    public int adPosition;

    /**
     * 填充视图内容.
     * 为第一步中创建的View填充数据.
     */
    @Override
    public void renderAdView(View view, BaseNativeAd ad) {

        CustomNativeAd adInfo = (CustomNativeAd) ad;

        // Cleared first because the list is reused across renders, and prepare would otherwise
        // receive stale views.
        clickableViews.clear();

        TextView titleView = (TextView) view.findViewById(R.id.native_ad_title);
        TextView descView = (TextView) view.findViewById(R.id.native_ad_desc);
        TextView callToActionBtn = (TextView) view.findViewById(R.id.native_ad_install_btn);

        //广告视图.内容
        FrameLayout mediaViewContainer = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        //广告视图.图标
        FrameLayout imageContainer = (FrameLayout) view.findViewById(R.id.native_ad_image);
        ATNativeImageView adLogoView = (ATNativeImageView) view.findViewById(R.id.logo_view);


        //closeView是你自定义的叉叉按钮
        View closeView = view.findViewById(R.id.closeView);

        // 设置关闭按钮的点击实践
        CustomNativeAd.ExtraInfo.Builder extraInfo = new CustomNativeAd.ExtraInfo.Builder();
        // Registered on the ad through ExtraInfo before any visibility change; the close view
        // starts hidden in both branches, and only the countdown timer shows it.
        extraInfo.setCloseView(closeView); //叉叉按钮View对象

        adInfo.setExtraInfo(extraInfo.build()); //设置关闭按钮



        TextView countDownView = (TextView) view.findViewById(R.id.count_down_view);

        //先清空之前的视图
        titleView.setText("");
        descView.setText("");
        callToActionBtn.setText("");
        titleView.setText("");
        mediaViewContainer.removeAllViews();
        imageContainer.removeAllViews();


        // 获取广告主视图, 传入容器宽度
        View nativeMediaView = adInfo.getAdMediaView(mediaViewContainer, mediaViewContainer.getWidth());


        // 判断是否为模板渲染样式
        if (adInfo.isNativeExpress()) {

            //隐藏自渲染样式View; 展示模板渲染View
            View card = view.findViewById(R.id.card);
            FrameLayout expressLayout = (FrameLayout) view.findViewById(R.id.express_layout);

            closeView.setVisibility(View.GONE);
            countDownView.setVisibility(View.GONE);

            card.setVisibility(View.GONE);
            expressLayout.setVisibility(View.VISIBLE);

            //如果广告主视图不为null,则添加到模板渲染广告容器
            if (nativeMediaView != null) {
                if (nativeMediaView.getParent() != null) { //如果已有parent,先从之前的容器中移除
                    ((ViewGroup) nativeMediaView.getParent()).removeView(nativeMediaView);
                }

                int h = 0;

                // Positions 8, 15 and 28 get a wrap-content height; every other position gets a
                // fixed height.
                if (adPosition == 8 || adPosition == 15 || adPosition == 28) {
                    expressLayout.addView(nativeMediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    // With adSize 0x0 on a 1080-pixel-wide screen, w = 1080 and h = 1080, giving a
                    // square slot; with adSize 360x200, h = 200.
                    int w = adSize.getWidth() > 0 ? adSize.getWidth() : ScreenUtils.getScreenWidth();
                    h = (adSize.getHeight() > 0) ? adSize.getHeight() : w;

                    expressLayout.addView(nativeMediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
                }

            }

        } else {

            //展示自渲染View
            titleView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            callToActionBtn.setVisibility(View.VISIBLE);
            imageContainer.setVisibility(View.VISIBLE);


            closeView.setVisibility(View.GONE);
            countDownView.setVisibility(View.VISIBLE);

            // Reset so that each self-rendered show counts down from 3, even if an earlier timer
            // reached 0.
            countDownSeconds = 3;


            // 创建一个倒计时
            new AdCountDownTimer(this, 3000, 1000, countDownView, closeView).start();

            //按钮缩放动画
            pulseAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            // Each half-cycle scales the button from 100% to 80% around its centre in 400 ms, then
            // REVERSE plays it back, repeating without end.
            pulseAnimation.setDuration(400);
            pulseAnimation.setRepeatMode(Animation.REVERSE);  // 或 RESTART
            pulseAnimation.setRepeatCount(Animation.INFINITE);  // 设置无限重复


            callToActionBtn.startAnimation(pulseAnimation);

            View iconView = adInfo.getAdIconView(); //优先
            ATNativeImageView iconImage = new ATNativeImageView(context);


            // The SDK's own icon view is preferred; only the fallback image view is added to
            // clickableViews.
            if (iconView == null) {
                imageContainer.addView(iconImage); // 添加回来
                iconImage.setImage(adInfo.getIconImageUrl());
                clickableViews.add(iconImage);
            } else {
                //放置广告view
                imageContainer.addView(iconView);
            }


            // An AdChoice icon URL takes precedence; otherwise the logo bitmap supplied by the SDK
            // is used.
            if (!TextUtils.isEmpty(adInfo.getAdChoiceIconUrl())) {
                //设置adLogo
                adLogoView.setImage(adInfo.getAdChoiceIconUrl());
            } else {

                adLogoView.setImageBitmap(adInfo.getAdLogo());

            }


            //添加到容器中
            if (nativeMediaView != null) {
                //要检查之前是否添加了
                if (nativeMediaView.getParent() != null) {
                    ((ViewGroup) nativeMediaView.getParent()).removeView(nativeMediaView);
                }
                // The SDK media view is not added to clickableViews; only the fallback main image
                // below is.
                mediaViewContainer.addView(nativeMediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            } else {

                // 动态添加主图.
                final ATNativeImageView contentImage = new ATNativeImageView(context);

                //设置URL链接
                contentImage.setImage(adInfo.getMainImageUrl());

                // 设置布局参数.
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);


                contentImage.setLayoutParams(imageParams);
                mediaViewContainer.addView(contentImage, imageParams);


                //添加到点击区域
                clickableViews.add(contentImage);
            }


            //广告标题
            titleView.setText(adInfo.getTitle());
            //广告描述
            descView.setText(adInfo.getDescriptionText());
            //广告行动
            callToActionBtn.setText(adInfo.getCallToActionText());


            clickableViews.add(titleView);
            clickableViews.add(descView);
            clickableViews.add(callToActionBtn);


        }

    }

    public Animation pulseAnimation;

    /**
     * Read by NativeAd.prepare in both wrappers; the express branch adds nothing, so the list
     * stays empty for express ads.
     */
    public List<View> clickableViews = new ArrayList<>();

    /**
     * Layout params for the close button that are passed to prepare: wrap-content size, anchored
     * at the bottom end.
     */
    public FrameLayout.LayoutParams createCloseButtonParams() {



        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;


        String bName = ScreenUtils.romBrandName;

        int topMargin = 0;


        if (AppContextHolder.getContext() != null) {
            // Converts 40 dp to pixels with rounding: a density of 2.75 gives 110.5, which is
            // truncated to 110.
            topMargin = (int) (AppContextHolder.getContext().getResources().getDisplayMetrics().density * 40 + 0.5f);
        }

        // Only the right margin is set, pushing the button in from the end edge; without an app
        // context it stays 0.
        params.rightMargin = topMargin;

        return params;
    }
}
