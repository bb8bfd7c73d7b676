/*
 * Draggable list of ModelType rows on layout b7, drawn by ModelTypeViewHolder; taps on each row's
 * ck and cj children reach the adapter's item-child click listener.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.ModelTypeViewHolder;

import java.util.List;

public class ModelTypeRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelType, ModelTypeViewHolder> {

  public ModelTypeRecyclerViewAdapter(@Nullable List<ModelType> data) {
    super(R.layout.b7, data);
  }

  @Override
  protected void convert(ModelTypeViewHolder helper, ModelType item) {
    helper.bind(item);
    helper.addOnClickListener(R.id.ck);
    // Both ids are registered on every bind, so the handler must check the clicked view's id to
    // tell the two actions apart.
    helper.addOnClickListener(R.id.cj);
  }

}
