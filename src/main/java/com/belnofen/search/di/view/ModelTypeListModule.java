/*
 * Builds the list-screen objects for model types from a host view. Both the layout manager and the
 * adapter's empty view use the host's context. The adapter is created over a fresh empty list, and
 * the dialog comes from ModelTypeDialog.getInstance().
 */
package com.belnofen.search.di.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.mvp.view.base.BaseView;
import com.belnofen.search.ui.widget.dialog.ModelTypeDialog;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelTypeListModule {

    /**
     * Source of the Context for every view object made here.
     */
    private BaseView host;

    public ModelTypeListModule(BaseView host) {
        this.host = host;
    }

    LinearLayoutManager provideLayoutManager() {
        // The context is read at call time, so the host must already have one when the layout
        // manager is requested.
        return new LinearLayoutManager(host.getContext());
    }

    ModelTypeDialog provideModelTypeConfig() {
        return ModelTypeDialog.getInstance();
    }

    ModelTypeRecyclerViewAdapter provideModelTypeAdapter() {
        // Calls provideModelTypeList directly, so each adapter starts with its own new, empty
        // ArrayList.
        ModelTypeRecyclerViewAdapter adapter = new ModelTypeRecyclerViewAdapter(provideModelTypeList());
        adapter.openLoadAnimation();
        // Inflated with a null root, so the view has no parent when it is handed to the adapter.
        adapter.setEmptyView(View.inflate(host.getContext(), R.layout.ce, null));

        return adapter;
    }

    List<ModelType> provideModelTypeList() {
        return new ArrayList<>();
    }
}
