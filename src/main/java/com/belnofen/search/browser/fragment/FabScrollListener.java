/*
 * Hides the fragment's floating action button while the user drags the list and shows it again
 * once scrolling stops, reaching the button through the fragment's binding.
 */
package com.belnofen.search.browser.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class FabScrollListener extends RecyclerView.OnScrollListener {
  final ModelTypeFragment fragment;

  FabScrollListener(ModelTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // SCROLL_STATE_SETTLING matches neither case, so the button stays hidden during a fling until
    // the list goes idle.
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
        fragment.binding.fab.show();
        break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
        fragment.binding.fab.hide();
        break;
    }
  }
}
