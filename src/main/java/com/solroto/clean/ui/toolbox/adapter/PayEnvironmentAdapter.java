/*
 * Shows pay environment check rows in a RecyclerView, drawing each row's label, position and a
 * category-based icon and state text. setPayData fills an empty list directly and otherwise
 * replaces the list through a DiffUtil pass that matches rows by label, so only moved, added,
 * removed or changed rows are redrawn. updateItemSafe and updateItemScan change one stored item's
 * category in place and rebind that position.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;
import toolbox.model.CategorizedItem;
import toolbox.model.PayStatus;

import com.jinshi.jz.R;
import com.solroto.clean.databinding.BindPayEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayEnvironmentAdapter extends RecyclerView.Adapter<PayEnvironmentAdapter.PayEnvironmentViewHolder> {
  private final List<CategorizedItem> mPayItemData = new ArrayList<>();
  private Context mContext;

  @Override
  public PayEnvironmentAdapter.PayEnvironmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
    this.mContext = context;
    if (this.mContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      throw null;
    }
    BindPayEnvironment bind = BindPayEnvironment.inflate(LayoutInflater.from(context), parent, false);
    Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
    return new PayEnvironmentAdapter.PayEnvironmentViewHolder(bind);
  }

  @Override
  public int getItemCount() {
    return this.mPayItemData.size();
  }

  public final void setPayData(final List<CategorizedItem> items) {
    Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
    // The first load skips diffing: with no old rows, every new item is just an insertion at
    // 0..items.size()-1.
    if (this.mPayItemData.size() == 0) {
      this.mPayItemData.addAll(items);
      this.notifyItemRangeInserted(0, items.size());
    } else {
      // The diff is computed while mPayItemData still holds the old rows, because the callback
      // reads them; clearing first would make the old list look empty. Example: old labels [A, B]
      // and new labels [B, C] give a removal of A, an insertion of C, and B matched by label.
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
           // Two rows are the same entry when their labels are equal, even if their categories
           // differ.
           return Intrinsics.areEqual(((CategorizedItem)PayEnvironmentAdapter.this.mPayItemData.get(oldItemPosition)).label, ((CategorizedItem)items.get(newItemPosition)).label);
         }

         @Override
         public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
           Object newItem = items.get(newItemPosition);
           // Contents match only when the new item equals the old one; a false here makes DiffUtil
           // report a change, so that row is rebound.
           return Intrinsics.areEqual(newItem, PayEnvironmentAdapter.this.mPayItemData.get(oldItemPosition));
         }

         @Override
         public int getOldListSize() {
           return PayEnvironmentAdapter.this.mPayItemData.size();
         }

         @Override
         public int getNewListSize() {
           return items.size();
         }
       });
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
      // The list is swapped before dispatching so the binds triggered by the reported changes read
      // the new rows.
      this.mPayItemData.clear();
      this.mPayItemData.addAll(items);
      result.dispatchUpdatesTo(this);
    }

  }

  public final void updateItemSafe(int pos) {
    this.mPayItemData.get(pos).setCategory(PayStatus.SAFE);
    this.notifyItemChanged(pos);
  }

  /**
   * As in updateItemSafe, an out-of-range pos throws before any notify call.
   */
  public final void updateItemScan(int pos) {
    this.mPayItemData.get(pos).setCategory(PayStatus.SCANNING);
    this.notifyItemChanged(pos);
  }

  @Override
  public void onBindViewHolder(PayEnvironmentAdapter.PayEnvironmentViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
    CategorizedItem data = this.mPayItemData.get(position);
    holder.getMBind().setName(data.label);
    holder.getMBind().setPos(position);
    int ordinal = data.category.ordinal();
    // Ordinals 0, 1 and 2 choose the safe, scan and waiting icons; other ordinals leave a recycled
    // row's earlier icon and state unchanged.
    if (ordinal == 0) {
      holder.getMBind().icon.setImageResource(R.mipmap.scan_safe);
      holder.getMBind().setState(StringDecoder.decode(""));
      holder.getMBind().setStateColor(StringDecoder.decode(""));
    } else if (ordinal == 1) {
      holder.getMBind().icon.setImageResource(R.mipmap.scan_scan);
      holder.getMBind().setState(StringDecoder.decode(""));
      holder.getMBind().setStateColor(StringDecoder.decode(""));
    } else if (ordinal == 2) {
      holder.getMBind().icon.setImageResource(R.mipmap.scan_waiting);
      holder.getMBind().setState(StringDecoder.decode(""));
      holder.getMBind().setStateColor(StringDecoder.decode(""));
    }

  }

  public static final class PayEnvironmentViewHolder extends RecyclerView.ViewHolder {
    private final BindPayEnvironment mBind;

    public final BindPayEnvironment getMBind() {
      return this.mBind;
    }

    public PayEnvironmentViewHolder(BindPayEnvironment mBind) {
      super(mBind.getRoot());
      this.mBind = mBind;
    }
  }
}
