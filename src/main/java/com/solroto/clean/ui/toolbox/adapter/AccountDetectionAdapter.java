/*
 * Shows account check rows in a RecyclerView, each with a label, its position and an icon and
 * state text chosen from the row's category. A caller loads rows through setPayData, then moves
 * single rows to safe or scanning with updateItemSafe and updateItemScan. Each change edits the
 * stored item in place and asks RecyclerView to rebind that position, which runs onBindViewHolder
 * again. The context of the parent view is kept when holders are created.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;
import toolbox.model.CategorizedItem;
import toolbox.model.PayStatus;

import com.jinshi.jz.R;
import com.solroto.clean.databinding.BindAccountDetection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 账户检测结果适配器
 */
public final class AccountDetectionAdapter extends RecyclerView.Adapter<AccountDetectionAdapter.AccountDetectionViewHolder> {
  /**
   * Rows in display order; the positions passed to the update methods index into this list.
   */
  private final List<CategorizedItem> mPayItemData = new ArrayList<>();
  private Context mContext;

  @Override
  public int getItemCount() {
    return this.mPayItemData.size();
  }

  /**
   * Appends every given item and reports items.size() insertions starting at position 0, so two
   * items loaded into an empty list become positions 0 and 1.
   */
  public final void setPayData(List<CategorizedItem> items) {
    Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
    this.mPayItemData.addAll(items);
    this.notifyItemRangeInserted(0, items.size());
  }

  /**
   * A pos outside 0..size-1 makes List.get throw IndexOutOfBoundsException before any notify call.
   */
  public final void updateItemSafe(int pos) {
    this.mPayItemData.get(pos).setCategory(PayStatus.SAFE);
    this.notifyItemChanged(pos);
  }

  public final void updateItemScan(int pos) {
    this.mPayItemData.get(pos).setCategory(PayStatus.SCANNING);
    this.notifyItemChanged(pos);
  }

  @Override
  public void onBindViewHolder(AccountDetectionViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
    CategorizedItem data = this.mPayItemData.get(position);
    holder.getMBind().setName(data.label);
    holder.getMBind().setPos(position);
    // Branches on the category's declaration order: ordinals 0, 1 and 2 pick the safe, scan and
    // waiting icons; any other ordinal leaves the recycled view's earlier icon and state in place.
    int ordinal = data.category.ordinal();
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

  @Override
  public AccountDetectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
    this.mContext = context;
    if (this.mContext != null) {
      BindAccountDetection bind = BindAccountDetection.inflate(LayoutInflater.from(context), parent, false);
      Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
      return new AccountDetectionViewHolder(bind);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      throw null;
    }
  }

  /**
   * Keeps the inflated binding so each bind only sets values instead of finding views again.
   */
  public static final class AccountDetectionViewHolder extends RecyclerView.ViewHolder {
    private final BindAccountDetection mBind;

    public final BindAccountDetection getMBind() {
      return this.mBind;
    }

    public AccountDetectionViewHolder(BindAccountDetection mBind) {
      super(mBind.getRoot());
      this.mBind = mBind;
    }
  }
}
