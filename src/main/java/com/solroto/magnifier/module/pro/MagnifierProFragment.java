package com.solroto.magnifier.module.pro;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;

import app.core2.AppHolder;
import app.ad.core.view.AdReporter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentProBinding;

import java.util.List;

/**
 * Builds the tools page: two text entries open the photo scaling screen or toggle the torch
 * through ProClickHandler, a four-column grid lists the menu strings from the pro_list array, and
 * two ad slots are loaded. The adapter is created and attached before its list is set, so the grid
 * fills once the strings arrive through setList.
 */
public final class MagnifierProFragment extends BindingFragment<MfFragmentProBinding> {
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        TextView tvPicScale = getBinding().tvPicScale;
        CoroutineUtils.onClick(tvPicScale , new ProClickHandler(0,this));

        TextView tvFlashlight = getBinding().tvFlashlight;
        CoroutineUtils.onClick(tvFlashlight , new ProClickHandler(1,this));


        // AdapterInitializer registers the String binder, which the pro_list entries below depend
        // on to be shown.
        BaseQuickAdapter adapterInstance =  appAdapter(AdapterInitializer.INSTANCE);


        RecyclerView recyclerView = getBinding().rvProMenu;
        // Four columns per row, so eight menu entries fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapterInstance);

        // Resources are read through the application held by AppHolder rather than the fragment's
        // own context.
        Application application = AppHolder.application;
        String[] stringArray = application.getResources().getStringArray(R.array.pro_list);
        
        // The array is turned into a List because setList takes a list.
        List stringsList = CoroutineUtils.toList(stringArray);
        
        adapterInstance.setList(stringsList);
        

        FrameLayout adContainer = getBinding().adContainer;
        // Each ad gets the screen width minus 20 dp; if dp(20) yields 60 px, a 1080 px screen
        // gives a 1020 px wide slot.
        AdReporter.loadAd(adContainer ,R.string.ad_pro_tools, AdSize.Companion.width(CoroutineUtils.screenWidth()-CoroutineUtils.dp(20)));
        
        FrameLayout adContainer2 = getBinding().adContainer2;
        // The second slot uses its own ad string resource but the same width rule.
        AdReporter.loadAd(adContainer2,R.string.ad_pro_phone_optimization , AdSize.Companion.width(CoroutineUtils.screenWidth()-CoroutineUtils.dp(20)));
    }
    
}
