package app.ui.listener;

import app.clean.support.JunkScanner;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class JunkScanSubscriber implements ObservableOnSubscribe {
    
    public JunkScanSubscriber(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void subscribe(ObservableEmitter it) {
        JunkScanner helper = new JunkScanner();
        helper.listener = new NoopJunkScanListener(fragment);
        ArrayList<FirstJunkInfo> infoList = helper.getMemoryInfoList();
        ((io.reactivex.ObservableEmitter) it).onNext(infoList);
    }
    
    public final ToolFragment fragment;
}
