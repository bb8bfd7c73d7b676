/*
 * Fills HistoryActivity's two injected fields. injectMembers gets the business object and the
 * history fragment from HistoryModule through the two providers and assigns them with the static
 * setters, which can also set either field alone. Each injectMembers call assigns both fields
 * again.
 */
package com.belnofen.search.via.ui.activity;

import com.belnofen.search.browser.fragment.HistoryFragment;
import com.belnofen.search.di.provide.module.HistoryBusinessProvider;
import com.belnofen.search.di.provide.module.HistoryModule;
import com.belnofen.search.di.provide.module.HistoryPresenterProvider;
import com.belnofen.search.via.business.HistoryBusiness;

/**
 * Writes HistoryActivity's package-private fields, so this class must stay in its package.
 */
public final class HistoryActivityInjector implements dagger.MembersInjector<HistoryActivity> {
  private final HistoryModule module;

  public HistoryActivityInjector(HistoryModule module) {
    this.module = module;
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    injectHistoryBusiness(instance, HistoryBusinessProvider.create(module).get());
    injectHistoryPresenter(instance, HistoryPresenterProvider.create(module).get());
  }

  public static void injectHistoryBusiness(HistoryActivity instance, HistoryBusiness historyBusiness) {
    instance.historyBusiness = historyBusiness;
  }

  /**
   * The field named historyPresenter receives a HistoryFragment.
   */
  public static void injectHistoryPresenter(HistoryActivity instance, HistoryFragment historyPresenter) {
    instance.historyPresenter = historyPresenter;
  }
}
