/*
 * Adapts HistoryModule.provideHistoryPresenter to a Dagger Factory of HistoryFragment. Nothing is
 * cached, so each get() yields whatever HistoryFragment.newInstance() returns at that call.
 */
package com.belnofen.search.di.provide.module;

import com.belnofen.search.browser.fragment.HistoryFragment;

public final class HistoryPresenterProvider implements dagger.internal.Factory<HistoryFragment> {
  private final HistoryModule module;

  public HistoryPresenterProvider(HistoryModule module) {
    this.module = module;
  }

  public static HistoryPresenterProvider create(HistoryModule module) {
    return new HistoryPresenterProvider(module);
  }

  @Override
  public HistoryFragment get() {
    HistoryFragment historyPresenter = module.provideHistoryPresenter();
    // Rejects a null fragment with NullPointerException before it can be injected.
    dagger.internal.Preconditions.checkNotNull(historyPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return historyPresenter;
  }
}
