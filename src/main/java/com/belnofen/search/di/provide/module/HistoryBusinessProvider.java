/*
 * Adapts HistoryModule.provideHistoryBusiness to a Dagger Factory. get() asks the module on every
 * call, and the module returns a new HistoryBusiness each time.
 */
package com.belnofen.search.di.provide.module;

import com.belnofen.search.via.business.HistoryBusiness;

public final class HistoryBusinessProvider implements dagger.internal.Factory<HistoryBusiness> {
  private final HistoryModule module;

  public HistoryBusinessProvider(HistoryModule module) {
    this.module = module;
  }

  public static HistoryBusinessProvider create(HistoryModule module) {
    return new HistoryBusinessProvider(module);
  }

  @Override
  public HistoryBusiness get() {
    HistoryBusiness historyBusiness = module.provideHistoryBusiness();
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injected field.
    dagger.internal.Preconditions.checkNotNull(historyBusiness, "Cannot return null from a non-@Nullable @Provides method");
    return historyBusiness;
  }
}
