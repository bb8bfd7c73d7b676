package com.belnofen.search.browser.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * Snackbar action that opens a history record's body as a URL and then finishes the host activity.
 */
class HistoryOpenClickListener implements View.OnClickListener {
  final HistoryFragment fragment;

  final BaseQuickAdapter adapter;

  final Record record;

  HistoryOpenClickListener(HistoryFragment fragment, BaseQuickAdapter adapter, int position) {
    this.fragment = fragment;
    this.adapter = adapter;
    // The record is taken at the time of the tap, so rows deleted later cannot shift it.
    this.record = (Record) adapter.getData().get(position);
  }

  @Override
  public void onClick(View v) {
    // If the record was deleted or the list emptied after the snackbar appeared, the click does
    // nothing.
    if (!adapter.getData().contains(record)) {
      return;
    }
    HistoryRequests.getSearchRequest().submitUrl(record.getBody(), fragment.getRequestTag());
    fragment.getHostActivity().finish();
  }
}
