/*
 * Factory that asks DialogPresenterModule for a new DialogPresenter on each get call and throws a
 * NullPointerException if the module returns null; create is a static shorthand for the
 * constructor.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.mvp.dialog.impl.DialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  private final DialogPresenterModule module;

  public DialogPresenterFactory(DialogPresenterModule module) {
    this.module = module;
  }

  @Override
  public DialogPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogPresenterFactory create(DialogPresenterModule module) {
    return new DialogPresenterFactory(module);
  }
}
