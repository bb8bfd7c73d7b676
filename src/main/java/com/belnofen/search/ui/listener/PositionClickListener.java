/*
 * Click listener that fixes a position when built and hands it, together with the clicked view, to
 * an ItemClickCallback, so one callback can serve many list items.
 */
package com.belnofen.search.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

  final int position;

  final ItemClickCallback listener;

  public interface ItemClickCallback {
    void onItemClick(int i, View view);
  }

  public PositionClickListener(ItemClickCallback callback, int position) {
    listener = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    listener.onItemClick(position, view);
  }
}
