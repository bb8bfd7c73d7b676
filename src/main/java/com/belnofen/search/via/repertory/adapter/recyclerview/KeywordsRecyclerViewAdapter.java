/*
 * Shows keyword strings through KeywordsViewHolder. When the header row is bound, its cz child
 * gets a KeywordClickListener, which calls the OnKeywordActionListener given to setListener.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.R;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.KeywordsViewHolder;

import java.util.List;

public class KeywordsRecyclerViewAdapter extends BaseQuickAdapter<String, KeywordsViewHolder> {

  /**
   * Package-private so KeywordClickListener can read it at click time; null until setListener is
   * called, and may be set before or after binding.
   */
  OnKeywordActionListener listener;

  public KeywordsRecyclerViewAdapter(@Nullable List<String> data) {
    super(R.layout.b5, data);
  }

  public void setListener(OnKeywordActionListener listener) {
    this.listener = listener;
  }

  @Override
  protected void convert(KeywordsViewHolder helper, String item) {
    helper.bind(item);
  }

  @Override
  public void onBindViewHolder(KeywordsViewHolder holder, int position) {
    // super does the normal binding first, which runs convert for data rows; only header rows get
    // the click hook after that.
    super.onBindViewHolder(holder, position);
    if (holder.getItemViewType() == BaseQuickAdapter.HEADER_VIEW) {
      // Runs on every header bind and replaces any earlier listener on cz with a new one, so
      // listeners never pile up.
      bindClickListener(holder);
    }
  }

  private void bindClickListener(BaseViewHolder holder) {
    holder.itemView.findViewById(R.id.cz).setOnClickListener(new KeywordClickListener(this));
  }

  public interface OnKeywordActionListener {
    void onAction();
  }

}
