/*
 * Factory that returns the dialog layout DialogViewModule inflates, a fresh view per get call, and
 * throws a NullPointerException on a null result; create wraps the constructor.
 */
package com.belnofen.search.dagger.module.dialog;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogViewFactory implements Factory<View> {
  private final DialogViewModule module;

  public DialogViewFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogViewFactory create(DialogViewModule module) {
    return new DialogViewFactory(module);
  }
}
