/*
 * Shows the stored browsing records in a list and lets the user delete or reopen them. initView
 * builds the adapter over historyItems, and prepareView only sends the load request; the list is
 * filled when a "loadHistory" bus event reaches onWebEvent, and a "cleanHistory" event resets the
 * adapter to historyItems. Tapping a row's child view deletes that record through the model
 * request and from the adapter. Tapping the row itself opens a snackbar whose action hands the
 * record to HistoryOpenClickListener.
 */
package com.belnofen.search.browser.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.core.ui.base.BaseBindingFragment;
import com.belnofen.search.databinding.HistoryBinding;
import com.belnofen.search.via.repertory.adapter.recyclerview.HistoryRecyclerViewAdapter;
import com.belnofen.search.via.business.services.SearchRequests;

import java.util.ArrayList;
import java.util.List;

import toolkit.bus.rx.core.event.BusEvent;
import toolkit.bus.rx.core.event.EventBusHelper;

/**
 * 显示浏览记录
 */

public class HistoryFragment extends BaseBindingFragment<HistoryBinding>
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  /**
   * The adapter is built on this list, and "cleanHistory" hands this same list back to setNewData.
   */
  private List<Record> historyItems = new ArrayList<>();
  private HistoryRecyclerViewAdapter historyAdapter;

  public static HistoryFragment newInstance() {
    return new HistoryFragment();
  }

  @Override
  public boolean isCacheable() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ay;
  }

  @Override
  protected void registerEvents() {
    EventBusHelper.register(this);
  }

  @Override
  protected void unregisterEvents() {
    EventBusHelper.unregister(this);
  }

  @Override
  public void onWebEvent(BusEvent event) {
    switch ((String) event.getName()) {
      case "loadHistory":
        // Dereferences historyAdapter without a check, so this event must arrive after initView
        // has built the adapter; the payload is cast to a record list unchecked.
        historyAdapter.setNewData((List<Record>) event.getData());
        break;
      case "cleanHistory":
        // A "cleanHistory" event that arrives before initView is ignored rather than failing.
        if (historyAdapter != null)
          historyAdapter.setNewData(historyItems);
        break;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The record is read before adapter.remove, because removing first would shift the next row
    // into this position and delete the wrong record.
    SearchRequests.getModelRequest().deleteHistory((Record) adapter.getData().get(position), getRequestTag());
    adapter.remove(position);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A tap only offers to open the record; the action keeps the record from the time of the tap
    // and lasts 3000 ms.
    Snackbar.make(binding.recyclerView, getString(R.string.cq), 3000)
        .setAction(getString(R.string.bi),
            new HistoryOpenClickListener(this, adapter, position)).show();
  }

  @Override
  protected String[] getRequiredPermissions() {
    return null;
  }

  @Override
  protected void prepareView() {
    // Only requests the history; nothing is shown until a "loadHistory" event delivers the
    // records.
    SearchRequests.getModelRequest().loadHistory(getRequestTag());
  }

  @Override
  protected void bindListeners() {
    historyAdapter.setOnItemClickListener(this);
    historyAdapter.setOnItemChildClickListener(this);
  }

  @Override
  protected void initView() {
    historyAdapter = new HistoryRecyclerViewAdapter(historyItems);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // BaseQuickAdapter shows this view whenever its data is empty, e.g. before records arrive or
    // after every row has been deleted.
    historyAdapter.setEmptyView(View.inflate(getContext(), R.layout.ce, null));
    historyAdapter.openLoadAnimation();
    binding.recyclerView.setAdapter(historyAdapter);
  }

  @Override
  protected void onPrepareData() {

  }

  @Override
  public void restoreState(Bundle state) {

  }

  @Override
  public void saveState(Bundle outState) {

  }
}
