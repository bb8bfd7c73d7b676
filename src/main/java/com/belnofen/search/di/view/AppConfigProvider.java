/*
 * Supplies a DownloadDialog for injection through WebViewModule.provideAppConfig, which returns
 * DownloadDialog.getInstance(). Whether callers share one dialog depends on that method.
 */
package com.belnofen.search.di.view;

public final class AppConfigProvider implements dagger.internal.Factory<com.belnofen.search.ui.widget.dialog.DownloadDialog> {
  private final WebViewModule module;

  public AppConfigProvider(WebViewModule module) {
    this.module = module;
  }

  public static AppConfigProvider create(WebViewModule module) {
    return new AppConfigProvider(module);
  }

  @Override
  public com.belnofen.search.ui.widget.dialog.DownloadDialog get() {
    com.belnofen.search.ui.widget.dialog.DownloadDialog appConfig = module.provideAppConfig();
    // A null dialog is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable @Provides method");
    return appConfig;
  }
}
