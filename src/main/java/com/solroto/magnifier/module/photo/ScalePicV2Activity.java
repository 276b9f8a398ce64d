/*
 * Shows a picture both as a full background and inside a magnifier view, and lets a progress bar
 * set how strongly the magnifier zooms. On creation a result launcher is registered, the bar is
 * wired to setScaleFactor and a bundled demo image is shown, so the screen has content before the
 * user picks anything. A picked image comes back through the launcher's callback and replaces the
 * demo through the same setPreview path. The toolbar is built separately with a back button, a
 * title and an extra icon button.
 */
package com.solroto.magnifier.module.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.ixnovik.magnifier.databinding.MfActivityScalePivV2Binding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.ClickAction;

public final class ScalePicV2Activity extends BindingActivity<MfActivityScalePivV2Binding> {

    /**
     * Built through CoroutineUtils.lazy from PickIntentFactory; getPickIntent reads the value from
     * this delegate.
     */
    private final Lazy pickIntentDelegate = CoroutineUtils.lazy(PickIntentFactory.INSTANCE);
    public final Intent getPickIntent() {
        return (Intent) pickIntentDelegate.getValue();
    }

    /**
     * Set in onCreate and null before then, so it can only be used to launch a pick after onCreate
     * has run.
     */
    public ActivityResultLauncher<Intent> pickLauncher;
    
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        
        ScalePicV2Activity activity = this;
        
        
        // androidx requires registration before the activity is started, which is why it happens
        // in onCreate rather than when a pick is requested.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    // A cancelled or failed pick leaves the current preview as it is.
                    if (!(result.getResultCode() == Activity.RESULT_OK)) return;
                    try {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Intent data = result.getData();
                        // If the result carries no Intent, a null URI is passed on; any resulting
                        // exception falls into the catch below.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data == null ? null : data.getData());
                        
                        activity.setPreview(bitmap);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
        );
        
        pickLauncher = launcher;


        // The listener is attached before the initial progress is set, so any change the bar
        // reports for that value goes through setScaleFactor.
        getBinding().myProgressBar.setOnProgressChangeListener(new ProgressListener());
        getBinding().myProgressBar.setProgress(20);

        
        // The bundled demo image is shown until the user picks a photo.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.__mf_img_preview_demo);
        
        
        setPreview(bitmap);
        
        
    }

    /**
     * The same bitmap goes to both views so the magnified area matches the background picture.
     */
    private final void setPreview(Bitmap bmp) {
        getBinding().ivBg.setImageBitmap(bmp);
        getBinding().magnifierView.setBitmap(bmp);
        
    }
    
    
    // Maps a progress of 0..100 onto the magnifier's min..max scale factor.
    private final void setScaleFactor(int progress) {
        // Out-of-range input is clamped first, e.g. -5 becomes 0 and 150 becomes 100.
        int percent = progress;
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        float ratio = percent / 100f;
        float range = ratio * (getBinding().magnifierView.getMaxScaleFactor() - getBinding().magnifierView.getMinScaleFactor());
        // With a minimum of 1 and a maximum of 5, the initial progress of 20 gives ratio 0.2,
        // range 0.8 and factor 1.8.
        float factor = getBinding().magnifierView.getMinScaleFactor() + range;


        getBinding().magnifierView.setScaleFactor(factor);

    }

    @Override
    public View createToolbar() {
        // The toolbar content is filled in by ToolbarBuilder, which receives the toolbar's
        // binding.
        return CoroutineUtils.buildToolbar(this , new ToolbarBuilder());
    }

    private final class ToolbarBuilder extends Lambda implements Function1 {
        ToolbarBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            SpringToolbarBinding receiver = (SpringToolbarBinding) o;
            
            // The back button and the extra icon both use ClickAction with the activity, told
            // apart by the codes 0 and 1.
            ImageView back = receiver.back;
            CoroutineUtils.onClick(back , new ClickAction(0,ScalePicV2Activity.this));
            receiver.title.setText(StringDecoder.decode(""));

            // The extra icon is created in code at runtime rather than declared in the toolbar
            // layout.
            ImageView ivDel = new ImageView(receiver.getRoot().getContext());
            ivDel.setPadding(CoroutineUtils.dp((4)), CoroutineUtils.dp((4)), CoroutineUtils.dp((4)), CoroutineUtils.dp((4)));
            ivDel.setImageResource(R.drawable.__mf_icon_pro_pic_scale);
            CoroutineUtils.onClick(ivDel , new ClickAction(1,ScalePicV2Activity.this));
            
            // A 44 dp square at the end edge with an 8 dp end margin; together with the 4 dp
            // padding this leaves the icon 36 dp.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    CoroutineUtils.dp((44)), CoroutineUtils.dp((44)));
            params.setMarginEnd(CoroutineUtils.dp((8)));
            params.gravity = Gravity.END;
            receiver.getRoot().addView(ivDel, params);
            
            
            return Unit.INSTANCE;
        }
    }


    /**
     * Receives the bar's callback with two arguments; only the first, the progress number, is
     * used.
     */
    private final class ProgressListener extends Lambda implements Function2 {
        ProgressListener() {
            super(2);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            int progress = ((Number) o1).intValue();
            setScaleFactor(progress);
            return Unit.INSTANCE;
        }
    }

}
