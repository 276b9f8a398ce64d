package app.data.model;

public interface Presenter<T extends PresenterModel, V extends BaseModel> {

    void attach(T view);

    void detach();

}
