package com.belnofen.search.di.view;

import com.belnofen.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

/**
 * Supplies a ModelsRecyclerViewAdapter from ModelsListModule. Each get() builds a new adapter over
 * an empty list, with load animation and an empty view already set.
 */
public final class ModelsAdapterProvider implements dagger.internal.Factory<ModelsRecyclerViewAdapter> {
  private final ModelsListModule module;

  public ModelsAdapterProvider(ModelsListModule module) {
    this.module = module;
  }

  public static ModelsAdapterProvider create(ModelsListModule module) {
    return new ModelsAdapterProvider(module);
  }

  @Override
  public ModelsRecyclerViewAdapter get() {
    ModelsRecyclerViewAdapter modelsAdapter = module.provideModelsAdapter();
    // A null adapter is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(modelsAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return modelsAdapter;
  }
}
