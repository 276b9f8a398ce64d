/*
 * Presenter for VirusLibraryUpdateActivity that adds no behaviour of its own; its constructor does
 * nothing with the passed activity, leaving the base presenter as is.
 */
package app.clean.main.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class VirusLibraryUpdatePresenter extends BasePresenter<VirusLibraryUpdateActivity, ActivityPresenter> {
    public VirusLibraryUpdatePresenter(RxAppCompatActivity rxAppCompatActivity) {

    }
}
