package com.belnofen.search.di.view;

import com.belnofen.search.common.view.webview.OneWebView;

/**
 * Supplies a OneWebView through WebViewModule.provideWebView. Each get() creates a new web view on
 * the host view's context.
 */
public final class WebViewProvider implements dagger.internal.Factory<OneWebView> {
  private final WebViewModule module;

  public WebViewProvider(WebViewModule module) {
    this.module = module;
  }

  public static WebViewProvider create(WebViewModule module) {
    return new WebViewProvider(module);
  }

  @Override
  public OneWebView get() {
    OneWebView webView = module.provideWebView();
    // A null web view is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(webView, "Cannot return null from a non-@Nullable @Provides method");
    return webView;
  }
}
