/*
 * Takes an EmptyViewModule through its Builder only to pass the check in build(). The constructor
 * ignores the builder, so the module is not kept, and inject() is a no-op for PagerTitleFragment.
 */
package com.belnofen.search.di.component.view;

import com.belnofen.search.browser.fragment.PagerTitleFragment;
import com.belnofen.search.di.view.EmptyViewModule;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it. EmptyViewModule provides nothing, so inject
 * has no field to fill.
 */
public final class DaggerEmptyViewComponent {

  private DaggerEmptyViewComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns at once, without reading or changing the fragment.
   */
  public void inject(PagerTitleFragment fragment) {
  }

  public static final class Builder {
    private EmptyViewModule emptyViewModule;

    private Builder() {
    }

    public DaggerEmptyViewComponent build() {
      // Building without the module still throws, although the component does not use it.
      if (emptyViewModule == null) {
        throw new IllegalStateException(EmptyViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmptyViewComponent(this);
    }

    public Builder emptyViewModule(EmptyViewModule emptyViewModule) {
      this.emptyViewModule = Preconditions.checkNotNull(emptyViewModule);
      return this;
    }
  }
}
