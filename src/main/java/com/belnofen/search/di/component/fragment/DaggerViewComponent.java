/*
 * Keeps one WebViewModule and uses it to fill WebPageFragment instances. The Builder must be given
 * the module before build(). inject() then wraps that module in a new WebPageFragmentInjector on
 * each call.
 */
package com.belnofen.search.di.component.fragment;

import com.belnofen.search.browser.fragment.WebPageFragment;
import com.belnofen.search.browser.fragment.WebPageFragmentInjector;
import com.belnofen.search.di.view.WebViewModule;

import dagger.internal.Preconditions;

/**
 * Written by hand as Dagger would have generated it: fills a WebPageFragment from WebViewModule
 * through WebPageFragmentInjector.
 */
public final class DaggerViewComponent {
  private WebViewModule webViewModule;

  private DaggerViewComponent(Builder builder) {
    this.webViewModule = builder.webViewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WebPageFragment fragment) {
    // A new injector per call carries no state between fragments; only the module is shared across
    // them.
    new WebPageFragmentInjector(webViewModule).injectMembers(fragment);
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private Builder() {
    }

    public DaggerViewComponent build() {
      if (webViewModule == null) {
        throw new IllegalStateException(WebViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }
  }
}
