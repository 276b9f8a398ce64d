package app.clean.support;

import android.view.View;

/**
 * 列表中Item点击监听器
 */
public interface ItemClickListener<T> {
    /**
     * Item点击
     *
     * @param view     被点击的View
     * @param itemData Item绑定的数据
     * @param pos      Item对应的位置
     */
    void onItemClick(View view, T itemData, int pos);
}
