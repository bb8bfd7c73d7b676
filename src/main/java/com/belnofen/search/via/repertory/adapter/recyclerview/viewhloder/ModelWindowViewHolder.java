package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.databinding.ItemModelWindowBinding;

/**
 * The ViewHolder of the model type.
 */
public class ModelWindowViewHolder extends BaseViewHolder {

    //Model type item layout as view.
    private ItemModelWindowBinding binding;

    /**
     * Bind the model type to view.
     */
    public void bind(ModelType modelType){
        // The binding is created on the first call only. Every later call just replaces the
        // ModelType shown by the same binding.
        ensureBinding();
        binding.setModelType(modelType);
    }

    /**
     * Bind the layout of the item once.
     */
    private void ensureBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

    protected ModelWindowViewHolder(View view) {
        super(view);
    }

}
