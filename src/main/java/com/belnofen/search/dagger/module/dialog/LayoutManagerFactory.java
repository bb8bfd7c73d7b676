/*
 * Factory that returns a new LinearLayoutManager bound to the dialog component's context on each
 * get call, throwing a NullPointerException if the module returns null.
 */
package com.belnofen.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DialogViewModule module;

  public LayoutManagerFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(DialogViewModule module) {
    return new LayoutManagerFactory(module);
  }
}
