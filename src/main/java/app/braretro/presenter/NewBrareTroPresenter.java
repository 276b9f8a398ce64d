/*
 * Binds the presenter to its screen. attach casts the incoming model to NewBrareTroPlusActivity
 * and keeps it, fetches the shared CardSelector instance, and builds a StateHolder from the
 * activity's function title. getActivity is only valid after attach has run, and detach leaves
 * both references in place.
 */
package app.braretro.presenter;

import app.clean.home.card.CardSelector;
import app.clean.home.card.StateHolder;
import app.core.StringDecoder;
import app.data.model.Presenter;
import app.data.model.PresenterModel;

import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;

public final class NewBrareTroPresenter implements Presenter {

    public NewBrareTroPlusActivity activity;
    public CardSelector cacheHelper;

    @Override
    public void attach(PresenterModel model) {
        // Any model other than this activity type makes the cast throw ClassCastException.
        NewBrareTroPlusActivity activity = (NewBrareTroPlusActivity) model;
        this.activity = activity;
        CardSelector.Companion companion = CardSelector.companion;
        cacheHelper = companion.getInstance();
        // The StateHolder is not kept; only the effect of constructing it with the title matters
        // here.
        new StateHolder(activity.getFunctionTitle());
    }

    public final NewBrareTroPlusActivity getActivity() {
        NewBrareTroPlusActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        // Reached when attach has not run. The Kotlin intrinsic throws
        // UninitializedPropertyAccessException, so the throw below is never executed.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public void detach() {
    }
}
