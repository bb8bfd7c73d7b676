package com.belnofen.search.di.view;

import com.belnofen.search.common.view.webview.AdBlockWebViewClient;

/**
 * Supplies an AdBlockWebViewClient through WebViewModule.provideWebChromeClient. Each get()
 * constructs a new client on the host view's context.
 */
public final class WebChromeClientProvider implements dagger.internal.Factory<AdBlockWebViewClient> {
  private final WebViewModule module;

  public WebChromeClientProvider(WebViewModule module) {
    this.module = module;
  }

  public static WebChromeClientProvider create(WebViewModule module) {
    return new WebChromeClientProvider(module);
  }

  @Override
  public AdBlockWebViewClient get() {
    com.belnofen.search.common.view.webview.AdBlockWebViewClient webChromeClient = module.provideWebChromeClient();
    // A null client is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(webChromeClient, "Cannot return null from a non-@Nullable @Provides method");
    return webChromeClient;
  }
}
