package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import n.t.b.a;
import n.t.c.k_2;

public final class ScanAdapterFactory extends k_2 implements a {
    public static final ScanAdapterFactory INSTANCE = new ScanAdapterFactory();

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ScanAdapter();
    }
}
