/*
 * Supplies a ModelTypePresenter for injection by asking BusinessModule for one on each get() and
 * rejecting null.
 */
package com.belnofen.search.di.module.business;

import com.belnofen.search.via.business.ModelTypePresenter;

public final class ModelTypePresenterProvider implements dagger.internal.Factory<ModelTypePresenter> {
  private final BusinessModule module;

  public ModelTypePresenterProvider(BusinessModule module) {
    this.module = module;
  }

  public static ModelTypePresenterProvider create(BusinessModule module) {
    return new ModelTypePresenterProvider(module);
  }

  @Override
  public ModelTypePresenter get() {
    ModelTypePresenter presenter = module.provideModelTypePresenter();
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
