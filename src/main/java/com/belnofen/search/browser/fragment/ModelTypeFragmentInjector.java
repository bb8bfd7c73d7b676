/*
 * Fills the three injected fields of ModelTypeFragment from providers built on one
 * ModelTypeListModule. Each static setter assigns a single field directly.
 */
package com.belnofen.search.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.belnofen.search.di.view.LayoutManagerProvider;
import com.belnofen.search.di.view.ModelTypeAdapterProvider;
import com.belnofen.search.di.view.ModelTypeConfigProvider;
import com.belnofen.search.di.view.ModelTypeListModule;
import com.belnofen.search.ui.browser.dialog.ModelTypeDialog;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class ModelTypeFragmentInjector implements MembersInjector<ModelTypeFragment> {
    private final ModelTypeListModule module;

    public ModelTypeFragmentInjector(ModelTypeListModule module) {
        this.module = module;
    }

    @Override
    public void injectMembers(ModelTypeFragment instance) {
        // A provider is created and read at once for the adapter and for the layout manager, so
        // both objects are fixed when injectMembers runs.
        injectAdapter(instance, ModelTypeAdapterProvider.create(module).get());
        injectLayoutManager(instance, LayoutManagerProvider.create(module).get());
        // The dialog provider is not called here. DoubleCheck.lazy defers creation to the first
        // get() and returns that same dialog on every later get() of this Lazy.
        injectDialogProvider(instance, (Lazy) DoubleCheck.lazy(ModelTypeConfigProvider.create(module)));
    }

    public static void injectAdapter(ModelTypeFragment instance, ModelTypeRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelTypeFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectDialogProvider(ModelTypeFragment instance, Lazy<ModelTypeDialog> dialogProvider) {
        instance.dialogProvider = dialogProvider;
    }
}
