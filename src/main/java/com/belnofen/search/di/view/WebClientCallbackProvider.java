package com.belnofen.search.di.view;

import com.belnofen.search.agent.WebClientSettings;

/**
 * Supplies a WebClientSettings through WebViewModule.provideWebClientCallback, which returns a new
 * WebClientCallbackHandler bound to that module on each call.
 */
public final class WebClientCallbackProvider implements dagger.internal.Factory<WebClientSettings> {
  private final WebViewModule module;

  public WebClientCallbackProvider(WebViewModule module) {
    this.module = module;
  }

  public static WebClientCallbackProvider create(WebViewModule module) {
    return new WebClientCallbackProvider(module);
  }

  @Override
  public WebClientSettings get() {
    WebClientSettings webClientCallback = module.provideWebClientCallback();
    // A null callback is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(webClientCallback, "Cannot return null from a non-@Nullable @Provides method");
    return webClientCallback;
  }
}
