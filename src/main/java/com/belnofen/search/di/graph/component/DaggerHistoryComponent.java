/*
 * Usage runs builder(), historyModule(...), build(), then inject(activity). One HistoryModule
 * serves every activity injected through this component, while the injector around it is remade on
 * each inject().
 */
package com.belnofen.search.di.graph.component;

import com.belnofen.search.di.provide.module.HistoryModule;
import com.belnofen.search.via.ui.activity.HistoryActivity;
import com.belnofen.search.via.ui.activity.HistoryActivityInjector;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it: fills a HistoryActivity from HistoryModule
 * through HistoryActivityInjector.
 */
public final class DaggerHistoryComponent {
  private HistoryModule historyModule;

  private DaggerHistoryComponent(Builder builder) {
    this.historyModule = builder.historyModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HistoryActivity activity) {
    // The activity is filled through a new HistoryActivityInjector over the stored module; nothing
    // from an earlier call is reused.
    new HistoryActivityInjector(historyModule).injectMembers(activity);
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private Builder() {
    }

    public DaggerHistoryComponent build() {
      // A component without its module cannot be built.
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // Rejects null at once with NullPointerException.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }
  }
}
