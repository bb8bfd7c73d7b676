package com.belnofen.search.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.belnofen.search.ui.browser.dialog.ModelTypeDialog;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ModelTypeFragmentInjector implements MembersInjector<ModelTypeFragment> {
    public static void injectAdapter(ModelTypeFragment instance, ModelTypeRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelTypeFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * This stores the Lazy wrapper itself, so the dialog is still created on first get().
     */
    public static void injectDialogProvider(ModelTypeFragment instance, Lazy<ModelTypeDialog> dialogProvider) {
        instance.dialogProvider = dialogProvider;
    }
}
