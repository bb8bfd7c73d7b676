package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.databinding.ItemKeywordsBinding;

/**
 * The class is ViewHolder of the keywords.
 */
public class KeywordsViewHolder extends BaseViewHolder {

    //Keyword item layout as view.
    private ItemKeywordsBinding binding;


    /**
     * Bind the data to view.
     */
    public void bind(String s){
        // The binding is created on the first bind and reused afterwards, so recycled holders only
        // swap the keyword instead of binding the view again.
        ensureBinding();
        binding.setKeyword(s);
    }

    /**
     * Bind the layout of the item once.
     */
    private void ensureBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

    protected KeywordsViewHolder(View view) {
        super(view);
    }

}
