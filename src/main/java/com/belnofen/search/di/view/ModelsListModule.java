/*
 * Builds the list-screen objects for models from a host view. The layout manager and the adapter's
 * empty view use the host's context, and the adapter starts on a fresh empty list.
 */
package com.belnofen.search.di.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.core.mvp.view.base.BaseView;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelsListModule {

    /**
     * Source of the Context for every view object made here.
     */
    private BaseView host;

    public ModelsListModule(BaseView host) {
        this.host = host;
    }

    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(host.getContext());
    }

    List<Model> provideModelsList() {
        return new ArrayList<>();
    }

    ModelsRecyclerViewAdapter provideModelsAdapter() {
        // Uses provideModelsList directly, so every adapter owns a separate, initially empty
        // ArrayList.
        ModelsRecyclerViewAdapter adapter = new ModelsRecyclerViewAdapter(provideModelsList());
        adapter.openLoadAnimation();
        // The null root leaves the inflated view without a parent when it is handed to the
        // adapter.
        adapter.setEmptyView(View.inflate(host.getContext(), R.layout.ce, null));

        return adapter;
    }
}
