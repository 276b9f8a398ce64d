/*
 * Connects a presenter to the activity it drives. attach casts the model it receives to
 * NewCleanDorveLiaPlusActivity and stores it, and getActivity returns that stored reference.
 */
package dorvelia.presenter;

import app.core.StringDecoder;
import app.data.model.Presenter;
import app.data.model.PresenterModel;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import kotlin.jvm.internal.Intrinsics;

import security.tool.api.ToolProvider;

public final class DorveLiaPresenter implements Presenter {
    public ToolProvider delegate;
    public NewCleanDorveLiaPlusActivity activity;

    @Override
    public void attach(PresenterModel model) {
        // The cast throws ClassCastException for any other PresenterModel implementation, so only
        // this activity type can be attached.
        NewCleanDorveLiaPlusActivity activity = (NewCleanDorveLiaPlusActivity) model;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
    }

    @Override
    public void detach() {

    }

    /**
     * Callers must run attach first; until then this throws instead of returning null. detach
     * leaves the field set, so after detach this still returns the last attached activity.
     */
    public final NewCleanDorveLiaPlusActivity getActivity() {
        NewCleanDorveLiaPlusActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        // the call above always throws; this line is never reached
        throw null;
    }
}
