/*
 * Emits, once per subscription, a two-string array of free and total storage taken from FileUtils.
 * INSTANCE is a shared instance holding no fields. No onComplete follows the value.
 */
package app.ui.listener;

import com.solroto.clean.ui.main.fragment.ToolFragment;

import app.clean.support.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class StorageSubscriber implements ObservableOnSubscribe {
    public static final StorageSubscriber INSTANCE   = new StorageSubscriber();
    
    public StorageSubscriber() {}
    
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int state = ToolFragment.sState;
        // [0] 可用空间, [1] 总空间
        String[] storage = new String[] {FileUtils.getFreeSpaceGb(), FileUtils.getTotalSpaceGb()};
        emitter.onNext(storage);
    }
}
