package com.belnofen.search.di.view;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Supplies a LinearLayoutManager from ModelTypeListModule. The module builds a new one on the host
 * view's context for each get().
 */
public final class LayoutManagerProvider implements dagger.internal.Factory<LinearLayoutManager> {
  private final ModelTypeListModule module;

  public LayoutManagerProvider(ModelTypeListModule module) {
    this.module = module;
  }

  public static LayoutManagerProvider create(ModelTypeListModule module) {
    return new LayoutManagerProvider(module);
  }

  @Override
  public LinearLayoutManager get() {
    LinearLayoutManager layoutManager = module.provideLayoutManager();
    // A null layout manager is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
    return layoutManager;
  }
}
