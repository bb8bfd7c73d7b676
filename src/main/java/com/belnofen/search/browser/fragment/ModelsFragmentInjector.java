package com.belnofen.search.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.belnofen.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.MembersInjector;

public final class ModelsFragmentInjector implements MembersInjector<ModelsFragment> {

    public static void injectAdapter(ModelsFragment instance, ModelsRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
