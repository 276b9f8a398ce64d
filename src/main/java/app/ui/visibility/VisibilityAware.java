package app.ui.visibility;

public interface VisibilityAware {

    /**
     * 当前 Fragment 对用户可见时发生回调
     */
    void onUserVisibilityChanged(boolean userVisible);

    /**
     * 所属父页面 Fragment 对用户可见时发生回调
     */
    void onParentUserVisibilityChanged(boolean userVisible);

}
