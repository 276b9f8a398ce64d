/*
 * Shows scan steps in a RecyclerView, each row drawn with an icon, a label, its category and a
 * status indicator built in code: a fixed image, a spinning loading view, or none. A caller can
 * use the list as a queue: addDataAtBottom appends a step, updateState turns the top step from
 * WAITING to SAFE and redraws it, and removeTopData drops it. setScanData instead loads or
 * replaces the whole list, diffing rows by label. The context is taken from the parent when a
 * holder is created and reused while binding to build the indicator views.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;
import toolbox.model.ItemDescriptor;
import toolbox.model.PayStatus;

import com.jinshi.jz.R;
import com.solroto.clean.databinding.BindItemScan;
import com.solroto.clean.widget.RotationLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.ScanViewHolder> {
  public Context mContext;
  private final List<ItemDescriptor> mScanData = new ArrayList<>();

  /**
   * Throws if read before onCreateViewHolder or setMContext has stored a context; RecyclerView
   * creates a holder before binding it, so onBindViewHolder can rely on it.
   */
  public final Context getMContext() {
    Context context = this.mContext;
    if (context != null) {
      return context;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      throw null;
    }
  }

  public final void setMContext(Context mContext) {
    Intrinsics.checkNotNullParameter(mContext, StringDecoder.decode(""));
    this.mContext = mContext;
  }

  /**
   * Returns the backing list itself, so changes made through it are not reported to RecyclerView.
   */
  public final List<ItemDescriptor> getMScanData() {
    return this.mScanData;
  }

  @Override
  public ScanAdapter.ScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
    this.setMContext(context);
    BindItemScan bind = BindItemScan.inflate(LayoutInflater.from(this.getMContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
    return new ScanAdapter.ScanViewHolder(bind);
  }

  @Override
  public int getItemCount() {
    return this.mScanData.size();
  }

  @Override
  public void onBindViewHolder(ScanAdapter.ScanViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
    ItemDescriptor data = this.mScanData.get(position);
    // A recycled holder still carries the indicator added by an earlier bind, so the container is
    // emptied before this row's indicator is added.
    holder.getMBind().scanStateContainer.removeAllViews();
    int ordinal = data.category.ordinal();
    // Ordinal 0 gets a fixed image, ordinal 3 only turns the name white and adds no indicator, and
    // every other ordinal gets a rotating loading view; -2 is the wrap-content size on both axes.
    if (ordinal == 0) {
      AppCompatImageView imageView = new AppCompatImageView(this.getMContext());
      imageView.setImageResource(R.mipmap.wifi_safe);
      imageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      holder.getMBind().scanStateContainer.addView(imageView);
    } else if (ordinal == 3) {
      holder.getMBind().scanName.setTextColor(this.getMContext().getResources().getColor(R.color.white));
    } else {
      RotationLoadingView loadingView = new RotationLoadingView(this.getMContext());
      loadingView.setResId(R.mipmap.wifi_wait);
      loadingView.startRotating = true;
      // Requests a redraw after the rotation flag is changed.
      loadingView.invalidate();
      loadingView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      holder.getMBind().scanStateContainer.addView(loadingView);
    }

    holder.getMBind().setScanIconRes(data.id);
    holder.getMBind().setScanName(data.label);
    holder.getMBind().setScanState(data.category);
    // Applies the pending data-binding values now, so the row shows this item during this bind
    // rather than on a later frame.
    holder.getMBind().executePendingBindings();
  }

  public final void addDataAtBottom(ItemDescriptor data) {
    Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
    this.mScanData.add(data);
    // The new item is last, so a fourth item is reported at position 3.
    this.notifyItemInserted(this.mScanData.size() - 1);
  }

  public final void updateState() {
    // An empty list makes get(0) throw; a top item that is not WAITING keeps its category, yet
    // position 0 is still rebound.
    if (this.mScanData.get(0).category == PayStatus.WAITING) {
      ItemDescriptor item = this.mScanData.get(0);
      PayStatus safe = PayStatus.SAFE;
      Objects.requireNonNull(item);
      Intrinsics.checkNotNullParameter(safe, StringDecoder.decode(""));
      item.category = safe;
    }

    this.notifyItemChanged(0);
  }

  public final void removeTopData() {
    // Throws on an empty list; every remaining row shifts up by one position.
    this.mScanData.remove(0);
    this.notifyItemRemoved(0);
  }

  public final void setScanData(final List<ItemDescriptor> items) {
    Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
    // An empty list takes the items as plain insertions; otherwise the diff is computed first,
    // since the callback reads the old rows through getMScanData, and only then is the list
    // replaced and the result dispatched.
    if (this.mScanData.size() == 0) {
      this.mScanData.addAll(items);
      this.notifyItemRangeInserted(0, items.size());
    } else {
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
           // Rows match by label; areContentsTheSame then compares whole items to decide which
           // matched rows need rebinding.
           return Intrinsics.areEqual(((ItemDescriptor)ScanAdapter.this.getMScanData().get(oldItemPosition)).label, ((ItemDescriptor)items.get(newItemPosition)).label);
         }

         @Override
         public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
           Object newItem = items.get(newItemPosition);
           return Intrinsics.areEqual(newItem, ScanAdapter.this.getMScanData().get(oldItemPosition));
         }

         @Override
         public int getOldListSize() {
           return ScanAdapter.this.getMScanData().size();
         }

         @Override
         public int getNewListSize() {
           return items.size();
         }
       });
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
      this.mScanData.clear();
      this.mScanData.addAll(items);
      result.dispatchUpdatesTo(this);
    }

  }

  public static final class ScanViewHolder extends RecyclerView.ViewHolder {
    private final BindItemScan mBind;

    public final BindItemScan getMBind() {
      return this.mBind;
    }

    public ScanViewHolder(BindItemScan mBind) {
      super(mBind.getRoot());
      this.mBind = mBind;
    }
  }
}
