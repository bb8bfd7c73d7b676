package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.databinding.ItemHistoryBinding;

/**
 * A ViewHolder of a record.
 */
public class HistoryViewHolder extends BaseViewHolder {


    //Record item layout as view.
    private ItemHistoryBinding binding;

    /**
     * Bind the data to view.
     */
    public void bind(Record record){
        // The binding is created on the first bind and reused afterwards, so each holder binds its
        // itemView only once however many records it shows.
        ensureBinding();
        binding.setRecord(record);
    }


    /**
     * Bind the layout of this view once.
     */
    private void ensureBinding() {
        if (binding == null)
        binding = DataBindingUtil.bind(itemView);
    }

    protected HistoryViewHolder(View view) {
        super(view);
    }

}
