/*
 * Stores a MainModule and applies it to MainActivity on each inject(). MainModule's providers use
 * the FragmentActivity given to its constructor. If that differs from the activity passed here,
 * the pager adapters and Intent belong to the module's host.
 */
package com.belnofen.search.di.graph.component;

import com.belnofen.search.di.provide.module.MainModule;
import com.belnofen.search.via.ui.activity.MainActivity;
import com.belnofen.search.via.ui.activity.MainActivityInjector;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it: fills a MainActivity from MainModule through
 * MainActivityInjector.
 */
public final class DaggerMainComponent {
  private MainModule mainModule;

  private DaggerMainComponent(Builder builder) {
    this.mainModule = builder.mainModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MainActivity activity) {
    // A new injector wraps the stored module for each call.
    new MainActivityInjector(mainModule).injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public DaggerMainComponent build() {
      // Without the module, build() throws IllegalStateException.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module throws NullPointerException here.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
