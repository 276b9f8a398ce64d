package app.ui.listener;

import com.solroto.clean.ui.main.fragment.ToolFragment;

import app.clean.support.FileUtils;

import l.a.j_2;
import l.a.k_2;

public final class StorageSubscriber implements k_2 {
    public static final StorageSubscriber INSTANCE   = new StorageSubscriber();
    
    public StorageSubscriber() {}
    
    @Override
    public final void a(j_2 it) {
        int state = ToolFragment.sState;
        // [0] 可用空间, [1] 总空间
        String[] storage = new String[] {FileUtils.getFreeSpaceGb(), FileUtils.getTotalSpaceGb()};
        ((l.a.u.e.b.e.a) it).onNext(storage);
    }
}
