package com.belnofen.search.di.view;

import com.belnofen.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

/**
 * Supplies a ModelTypeRecyclerViewAdapter from ModelTypeListModule. Each get() builds a new
 * adapter over an empty list, with load animation and an empty view already set.
 */
public final class ModelTypeAdapterProvider implements dagger.internal.Factory<ModelTypeRecyclerViewAdapter> {
  private final ModelTypeListModule module;

  public ModelTypeAdapterProvider(ModelTypeListModule module) {
    this.module = module;
  }

  public static ModelTypeAdapterProvider create(ModelTypeListModule module) {
    return new ModelTypeAdapterProvider(module);
  }

  @Override
  public ModelTypeRecyclerViewAdapter get() {
    ModelTypeRecyclerViewAdapter modelTypeAdapter = module.provideModelTypeAdapter();
    // A null adapter is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(modelTypeAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return modelTypeAdapter;
  }
}
