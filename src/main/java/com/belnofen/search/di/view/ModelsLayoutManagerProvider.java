package com.belnofen.search.di.view;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Supplies a LinearLayoutManager from ModelsListModule. The module creates a new one on the host
 * view's context for each get().
 */
public final class ModelsLayoutManagerProvider implements dagger.internal.Factory<LinearLayoutManager> {
  private final ModelsListModule module;

  public ModelsLayoutManagerProvider(ModelsListModule module) {
    this.module = module;
  }

  public static ModelsLayoutManagerProvider create(ModelsListModule module) {
    return new ModelsLayoutManagerProvider(module);
  }

  @Override
  public LinearLayoutManager get() {
    LinearLayoutManager layoutManager = module.provideLayoutManager();
    // A null layout manager is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
    return layoutManager;
  }
}
