package app.data.model;

/**
 * MVP模式View标记接口
 * 泛型规范BasePresenter<T extends PresenterModel,V extends BaseModel>类
 */
public interface PresenterModel {

}
