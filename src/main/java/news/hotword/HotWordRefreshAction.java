/*
 * RxJava consumer that reapplies a hint from the manager's cached hot words each time it receives
 * an item; the item's value is ignored.
 */
package news.hotword;

import ad.listener.AdRequestListener;

public class HotWordRefreshAction implements io.reactivex.functions.Consumer {

    public final HotWordManager manager;
    public final AdRequestListener callback;

    public HotWordRefreshAction(HotWordManager manager, AdRequestListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        manager.applyHotWord(callback);
    }
}
