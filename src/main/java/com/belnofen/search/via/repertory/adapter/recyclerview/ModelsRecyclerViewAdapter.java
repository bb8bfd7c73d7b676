/*
 * Draggable list of Model rows on layout b9, drawn by ModelsViewHolder, with the same ck and cj
 * child-click registration as the model type list.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder.ModelsViewHolder;

import java.util.List;

public class ModelsRecyclerViewAdapter extends BaseItemDraggableAdapter<Model, ModelsViewHolder> {

  public ModelsRecyclerViewAdapter(@Nullable List<Model> data) {
    super(R.layout.b9, data);
  }

  @Override
  protected void convert(ModelsViewHolder helper, Model item) {
    helper.bind(item);
    helper.addOnClickListener(R.id.ck);
    // Both ids are registered again on each bind, so recycled rows report taps for the model they
    // now show.
    helper.addOnClickListener(R.id.cj);
  }

}
