package com.belnofen.search.di.view;

import android.widget.FrameLayout;

/**
 * Supplies FrameLayout.LayoutParams from WebViewModule, which creates new params filling the
 * parent in both width and height on each call.
 */
public final class LayoutParamsProvider implements dagger.internal.Factory<FrameLayout.LayoutParams> {
  private final WebViewModule module;

  public LayoutParamsProvider(WebViewModule module) {
    this.module = module;
  }

  public static LayoutParamsProvider create(WebViewModule module) {
    return new LayoutParamsProvider(module);
  }

  @Override
  public FrameLayout.LayoutParams get() {
    FrameLayout.LayoutParams layoutParams = module.provideLayoutParams();
    // A null value is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(layoutParams, "Cannot return null from a non-@Nullable @Provides method");
    return layoutParams;
  }
}
