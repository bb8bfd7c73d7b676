package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.databinding.ItemModelTypeBinding;

/**
 * The ViewHolder of the model type.
 */
public class ModelTypeViewHolder extends BaseViewHolder {

    //Model type item layout as view.
    private ItemModelTypeBinding binding;

    //Model type as value.
    private ModelType modelType;

    /**
     * Bind the model type to view.
     */
    public void bind(ModelType modelType) {
        // The binding must exist before the model is set on it. Later binds reuse the binding made
        // on the first call.
        ensureBinding();
        this.modelType = modelType;
        binding.setModelType(modelType);
    }

    /**
     * Bind the layout of the item once.
     */
    private void ensureBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

    protected ModelTypeViewHolder(View view) {
        super(view);
    }

}
