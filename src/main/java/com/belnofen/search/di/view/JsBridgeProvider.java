package com.belnofen.search.di.view;

/**
 * Supplies a SearchUrlBuilder for injection through WebViewModule.provideJsBridge, which
 * constructs a new builder on every call.
 */
public final class JsBridgeProvider implements dagger.internal.Factory<com.belnofen.search.ui.web.helper.SearchUrlBuilder> {
  private final WebViewModule module;

  public JsBridgeProvider(WebViewModule module) {
    this.module = module;
  }

  public static JsBridgeProvider create(WebViewModule module) {
    return new JsBridgeProvider(module);
  }

  @Override
  public com.belnofen.search.ui.web.helper.SearchUrlBuilder get() {
    com.belnofen.search.ui.web.helper.SearchUrlBuilder jsBridge = module.provideJsBridge();
    // A null builder is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(jsBridge, "Cannot return null from a non-@Nullable @Provides method");
    return jsBridge;
  }
}
