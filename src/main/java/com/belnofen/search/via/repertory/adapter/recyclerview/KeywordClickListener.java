/*
 * Click handler that the keywords adapter attaches to its header button; it reads the adapter's
 * listener at click time, so clicks made before setListener do nothing.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.view.View;

class KeywordClickListener implements View.OnClickListener {
  final KeywordsRecyclerViewAdapter adapter;

  KeywordClickListener(KeywordsRecyclerViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onAction();
    }
  }
}
