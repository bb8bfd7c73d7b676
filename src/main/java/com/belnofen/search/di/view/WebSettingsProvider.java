package com.belnofen.search.di.view;

import com.belnofen.search.common.view.webview.TitleAwareWebChromeClient;

/**
 * Supplies a TitleAwareWebChromeClient through WebViewModule.provideWebSettings. Each get() yields
 * a newly constructed client.
 */
public final class WebSettingsProvider implements dagger.internal.Factory<TitleAwareWebChromeClient> {
  private final WebViewModule module;

  public WebSettingsProvider(WebViewModule module) {
    this.module = module;
  }

  public static WebSettingsProvider create(WebViewModule module) {
    return new WebSettingsProvider(module);
  }

  @Override
  public TitleAwareWebChromeClient get() {
    TitleAwareWebChromeClient webSettings = module.provideWebSettings();
    // A null client is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(webSettings, "Cannot return null from a non-@Nullable @Provides method");
    return webSettings;
  }
}
