/*
 * Screen contract the presenter drives: fill or hide the recommendation bar, expose the hosting
 * Activity and open camera detection.
 */
package security.home.view;

import android.app.Activity;

import app.data.model.PresenterModel;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

public interface SecurityHomeView extends PresenterModel {
    /**
     * 隐藏推荐栏
     */
    void inVisibleRecommendBarView();

    /**
     * 为推荐栏设置数据
     */
    void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem item);


    Activity getActivity();
    /**
     * 跳转至 摄像头检测
     */
    void goCameraDetectionView();
}
