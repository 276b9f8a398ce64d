package com.solroto.clean.ui.main.adapter;

import app.cleanui.listener.SuperPowerCleanAdapterListener;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/**
 * Apps that drain power, with a check each (the rows of {@link GameListAdapter}); a change of the checks goes to the screen (listener).
 */
public class SuperPowerCleanAdapter extends GameListAdapter {

    public SuperPowerCleanAdapter(List<FirstJunkInfo> apps, OnCheckAllListener listener) {
        super(apps, listener);
    }

    @Override
    protected void onCheckChanged(OnCheckAllListener listener) {
        ((SuperPowerCleanAdapterListener) listener).activity.updateCheckedCount();
    }
}
