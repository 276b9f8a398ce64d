/*
 * Binds plain String items of a list: each row is a centered TextView built in code, and convert
 * puts the string in it.
 */
package app.kit.feature.tools.menu;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows one text item of a menu grid.
 */
public final class TextBinder extends BaseItemBinder<String, BaseViewHolder> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // The row fills the parent's width, and its height comes from CoroutineUtils.dp(48). It
        // uses RecyclerView.LayoutParams because the row goes straight into the RecyclerView.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CoroutineUtils.dp(48)));
        textView.setGravity(Gravity.CENTER);
        return new BaseViewHolder(textView);
    }

    /**
     * The cast holds because every holder this binder creates wraps the TextView made in
     * onCreateViewHolder.
     */
    @Override
    public void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
