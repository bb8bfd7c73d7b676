package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.databinding.ItemModelsBinding;

/**
 * The class is ViewHolder of the model.
 */
public class ModelsViewHolder extends BaseViewHolder {

    //Model item layout as view.
    private ItemModelsBinding binding;

    /**
     * Bind the data to view.
     */
    public void bind(Model model){
        // The binding is made lazily from itemView on the first bind, then reused for every later
        // Model this holder shows.
        ensureBinding();
        binding.setModel(model);
    }

    /**
     * Bind the layout of the item once.
     */
    private void ensureBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

    protected ModelsViewHolder(View view) {
        super(view);
    }

}
