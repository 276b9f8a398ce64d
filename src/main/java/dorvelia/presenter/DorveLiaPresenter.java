package dorvelia.presenter;

import app.core.StringDecoder;
import app.data.model.Presenter;
import app.data.model.PresenterModel;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import n.t.c.j_2;

import security.tool.api.ToolProvider;

public final class DorveLiaPresenter implements Presenter {
    public ToolProvider delegate;
    public NewCleanDorveLiaPlusActivity activity;

    @Override
    public void attach(PresenterModel model) {
        NewCleanDorveLiaPlusActivity activity = (NewCleanDorveLiaPlusActivity) model;
        j_2.e(activity, StringDecoder.decode(""));
        j_2.e(activity, StringDecoder.decode(""));
        this.activity = activity;
    }

    @Override
    public void detach() {

    }

    public final NewCleanDorveLiaPlusActivity getActivity() {
        NewCleanDorveLiaPlusActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        j_2.m(StringDecoder.decode(""));
        // the call above always throws; this line is never reached
        throw null;
    }
}
