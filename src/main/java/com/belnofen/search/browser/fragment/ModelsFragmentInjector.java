/*
 * Sets the adapter and layout manager of ModelsFragment from providers built on one
 * ModelsListModule. There is no dialog field to fill here.
 */
package com.belnofen.search.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.belnofen.search.di.view.ModelsAdapterProvider;
import com.belnofen.search.di.view.ModelsLayoutManagerProvider;
import com.belnofen.search.di.view.ModelsListModule;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.MembersInjector;

public final class ModelsFragmentInjector implements MembersInjector<ModelsFragment> {
    private final ModelsListModule module;

    public ModelsFragmentInjector(ModelsListModule module) {
        this.module = module;
    }

    @Override
    public void injectMembers(ModelsFragment instance) {
        // Each provider is created and read at once, so the fragment receives concrete objects at
        // injection time rather than a deferred reference.
        injectAdapter(instance, ModelsAdapterProvider.create(module).get());
        injectLayoutManager(instance, ModelsLayoutManagerProvider.create(module).get());
    }

    public static void injectAdapter(ModelsFragment instance, ModelsRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
