/*
 * Usage runs builder(), modelTypeListModule(...), build(), then inject() once per
 * ModelTypeFragment. One module instance serves every fragment injected through a component, so
 * any state it holds is shared by them.
 */
package com.belnofen.search.di.component.view;

import com.belnofen.search.browser.fragment.ModelTypeFragment;
import com.belnofen.search.browser.fragment.ModelTypeFragmentInjector;
import com.belnofen.search.di.view.ModelTypeListModule;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it: fills a ModelTypeFragment from ModelTypeListModule
 * through ModelTypeFragmentInjector.
 */
public final class DaggerModelTypeListComponent {
  private ModelTypeListModule modelTypeListModule;

  private DaggerModelTypeListComponent(Builder builder) {
    this.modelTypeListModule = builder.modelTypeListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ModelTypeFragment fragment) {
    // The injector is made per call rather than in the constructor, so nothing but the module is
    // reused between fragments.
    new ModelTypeFragmentInjector(modelTypeListModule).injectMembers(fragment);
  }

  public static final class Builder {
    private ModelTypeListModule modelTypeListModule;

    private Builder() {
    }

    public DaggerModelTypeListComponent build() {
      if (modelTypeListModule == null) {
        // The module is required; a component without one cannot be built.
        throw new IllegalStateException(ModelTypeListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelTypeListComponent(this);
    }

    public Builder modelTypeListModule(ModelTypeListModule modelTypeListModule) {
      // Null is rejected here with NullPointerException, before build() is reached.
      this.modelTypeListModule = Preconditions.checkNotNull(modelTypeListModule);
      return this;
    }
  }
}
