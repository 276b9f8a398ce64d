/*
 * Drives the security home screen's recommendation bar from the process-wide RecommendQueue. The
 * constructor fetches or lazily creates that queue, and attach must store the view before refresh
 * or onEventReceived run, since getView throws while it is unset. Each recognized event marks one
 * queue slot shown, and refresh then restarts the walk and either fills the bar or hides it.
 */
package security.home.presenter;

import app.data.model.Presenter;
import app.data.model.PresenterModel;

import security.home.model.RecommendQueue;
import security.home.view.SecurityHomeView;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityHomePresenter implements Presenter {
    /**
     * Shared with every other presenter, so shown flags and the cursor persist across presenter
     * instances.
     */
    public RecommendQueue recommendQueue;
    public SecurityHomeView view;

    public final SecurityHomeView getView() {
        SecurityHomeView view = this.view;
        if (view == null) {
            // That call throws, so the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return view;
    }

    @Override
    public void attach(PresenterModel model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        // A model that is not a SecurityHomeView makes this cast throw ClassCastException.
        this.view = (SecurityHomeView)model;
    }

    @Override
    public void detach() {
    }

    public void refresh() {
        // nextRecommend leaves the cursor on the slot it returned; without this reset, after slot
        // 0 was returned the next walk would check only slots 1 and 2.
        this.recommendQueue.index = -1;
        SecurityHomeFunctionGridView.FunctionItem item;
        if ((item = this.recommendQueue.nextRecommend()) != null) {
            this.getView().setRecommendBarViewData(item);
        } else {
            this.getView().inVisibleRecommendBarView();
        }

    }

    public void onEventReceived(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(""));
        // Each hash case narrows the candidates and equals confirms the exact name, since
        // different strings can share a hash. Two cases map to each slot; an unrecognized name
        // marks nothing but still triggers refresh.
        switch(eventName.hashCode()) {
            case -2141069119:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[2] = true;
                }
                break;
            case -1914501948:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[2] = true;
                }
                break;
            case -338859751:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[1] = true;
                }
                break;
            case -281304546:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[0] = true;
                }
                break;
            case 1177852284:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[1] = true;
                }
                break;
            case 1744693505:
                if (eventName.equals(StringDecoder.decode(""))) {
                    this.recommendQueue.shown[0] = true;
                }
        }

        this.refresh();
    }

    public SecurityHomePresenter() {
        RecommendQueue.Lock lock = RecommendQueue.lock;
        RecommendQueue queue;
        // The unlocked read serves the common case, and the re-read under lock stops two threads
        // from each creating a queue; instance being volatile makes the built queue visible to
        // other threads.
        if ((queue = RecommendQueue.instance) == null) {
            synchronized(lock) {
                queue = RecommendQueue.instance;
                if (queue == null) {
                    RecommendQueue.instance = queue = new RecommendQueue(null);
                }
            }
        }

        this.recommendQueue = queue;
    }
}
