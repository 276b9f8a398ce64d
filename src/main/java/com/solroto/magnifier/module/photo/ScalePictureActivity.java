/*
 * Hosts PicScaleFragment in the container view and wires the screen's header: the back icon closes
 * the activity, and the delete text asks the fragment to remove the photo it is currently showing.
 * Both clicks go through ScalePictureClickHandler, with mode 0 or 1 selecting the action.
 */
package com.solroto.magnifier.module.photo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityPicScaleBinding;

public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PicScaleFragment picScaleFragment = new PicScaleFragment();
        // commitAllowingStateLoss commits even after state has been saved, at the cost that the
        // change may not be kept if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, picScaleFragment).commitAllowingStateLoss();

        ImageView back = getBinding().back;
        
        CoroutineUtils.onClick(back , new ScalePictureClickHandler(0,this));

        TextView textView = getBinding().tvDel;
        CoroutineUtils.onClick(textView , new ScalePictureClickHandler(1,picScaleFragment));
    }

}
