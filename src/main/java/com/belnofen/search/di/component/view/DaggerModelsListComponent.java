/*
 * Holds the ModelsListModule set on its Builder and applies it to each ModelsFragment passed to
 * inject(). build() throws when the module was never set, and every injection wraps the same
 * module in a fresh ModelsFragmentInjector.
 */
package com.belnofen.search.di.component.view;

import com.belnofen.search.browser.fragment.ModelsFragment;
import com.belnofen.search.browser.fragment.ModelsFragmentInjector;
import com.belnofen.search.di.view.ModelsListModule;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it: fills a ModelsFragment from ModelsListModule
 * through ModelsFragmentInjector.
 */
public final class DaggerModelsListComponent {
  private ModelsListModule modelsListModule;

  private DaggerModelsListComponent(Builder builder) {
    this.modelsListModule = builder.modelsListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ModelsFragment fragment) {
    // Only the module survives between calls; the injector around it is discarded after each
    // fragment.
    new ModelsFragmentInjector(modelsListModule).injectMembers(fragment);
  }

  public static final class Builder {
    private ModelsListModule modelsListModule;

    private Builder() {
    }

    public DaggerModelsListComponent build() {
      if (modelsListModule == null) {
        // Missing module: IllegalStateException naming the module class.
        throw new IllegalStateException(ModelsListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelsListComponent(this);
    }

    public Builder modelsListModule(ModelsListModule modelsListModule) {
      // A null argument throws NullPointerException at once.
      this.modelsListModule = Preconditions.checkNotNull(modelsListModule);
      return this;
    }
  }
}
