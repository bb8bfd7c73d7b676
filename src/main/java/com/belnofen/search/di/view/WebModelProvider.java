package com.belnofen.search.di.view;

import com.belnofen.search.ui.widget.dialog.ShareDialog;

/**
 * Supplies a ShareDialog through WebViewModule.provideWebModel, which returns
 * ShareDialog.getInstance() instead of building a new dialog.
 */
public final class WebModelProvider implements dagger.internal.Factory<ShareDialog> {
  private final WebViewModule module;

  public WebModelProvider(WebViewModule module) {
    this.module = module;
  }

  public static WebModelProvider create(WebViewModule module) {
    return new WebModelProvider(module);
  }

  @Override
  public ShareDialog get() {
    ShareDialog webModel = module.provideWebModel();
    // A null dialog is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(webModel, "Cannot return null from a non-@Nullable @Provides method");
    return webModel;
  }
}
