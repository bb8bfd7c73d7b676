/*
 * String list adapter that uses a layout chosen by the caller; every row is drawn with one shared
 * style value, which convert passes to ListViewHolder.bind.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.ListViewHolder;

import java.util.List;

public class ListRecyclerViewAdapter extends BaseQuickAdapter<String, ListViewHolder> {

  /**
   * Default style 0 applies until setStyle is called.
   */
  private int style = 0;

  public ListRecyclerViewAdapter(int layout, @Nullable List<String> data) {
    super(layout, data);
  }

  public void setStyle(int style) {
    // Only stores the value and sends no notify, so rows already bound keep the old style until
    // they are bound again.
    this.style = style;
  }

  @Override
  protected void convert(ListViewHolder helper, String str) {
    helper.bind(str, style);
  }

}
