package app.ui.listener;

import app.clean.support.JunkScanner;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import l.a.j_2;
import l.a.k_2;

public final class JunkScanSubscriber implements k_2 {
    
    public JunkScanSubscriber(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void a(j_2 it) {
        ToolFragment fragment = this.fragment;
        JunkScanner helper = new JunkScanner();
        helper.scanListener = new NoopJunkScanListener(fragment);
        ArrayList<FirstJunkInfo> infoList = helper.getMemoryInfoList();
        ((l.a.u.e.b.e.a) it).onNext(infoList);
    }
    
    public final ToolFragment fragment;
}
