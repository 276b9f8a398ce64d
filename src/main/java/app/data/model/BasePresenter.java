/*
 * Base presenter that keeps the attached view in a field; detach leaves that reference set.
 */
package app.data.model;

public class BasePresenter<T extends PresenterModel, V extends BaseModel> implements Presenter<T, V> {

    public T view;

    @Override
    public void attach(T view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }

}
