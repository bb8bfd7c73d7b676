/*
 * Non-draggable list of ModelType rows on layout b8; each row is passed to
 * ModelWindowViewHolder.bind, and the adapter registers no child click ids.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.ModelWindowViewHolder;

import java.util.List;

public class ModelWindowRecyclerViewAdapter extends BaseQuickAdapter<ModelType, ModelWindowViewHolder> {

  public ModelWindowRecyclerViewAdapter(@Nullable List<ModelType> data) {
    super(R.layout.b8, data);
  }

  @Override
  protected void convert(ModelWindowViewHolder helper, ModelType item) {
    helper.bind(item);
  }

}
