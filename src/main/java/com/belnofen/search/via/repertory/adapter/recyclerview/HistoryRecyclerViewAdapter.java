/*
 * Adapter for history Record rows built on BaseQuickAdapter. Each row inflates layout b4,
 * HistoryViewHolder does the binding, and taps on the row's ck child reach the adapter's
 * item-child click listener.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.HistoryViewHolder;

import java.util.List;

public class HistoryRecyclerViewAdapter extends BaseQuickAdapter<Record, HistoryViewHolder> {

  public HistoryRecyclerViewAdapter(@Nullable List<Record> data) {
    super(R.layout.b4, data);
  }

  @Override
  protected void convert(HistoryViewHolder helper, Record item) {
    helper.bind(item);
    // Registered on every bind, so a recycled row still reports ck taps for its current record.
    helper.addOnClickListener(R.id.ck);
  }

}
