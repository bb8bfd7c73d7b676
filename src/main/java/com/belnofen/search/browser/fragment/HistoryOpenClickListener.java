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

  final int position;

  HistoryOpenClickListener(HistoryFragment fragment, BaseQuickAdapter adapter, int position) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // If the list was emptied after the snackbar appeared, the click does nothing.
    if (adapter.getData().size() == 0) {
      return;
    }
    HistoryRequests.getSearchRequest().insert(((Record) adapter.getData().get(position)).getBody(), fragment.getLifecycleProvider());
    fragment.getHostActivity().finish();
  }
}
