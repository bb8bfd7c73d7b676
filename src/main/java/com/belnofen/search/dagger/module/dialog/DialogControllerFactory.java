/*
 * Factory that asks DialogViewModule for a new DialogController on each get call and throws a
 * NullPointerException if the module returns null; create is a static shorthand for the
 * constructor.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.mvp.dialog.impl.DialogController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogControllerFactory implements Factory<DialogController> {
  private final DialogViewModule module;

  public DialogControllerFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public DialogController get() {
    return Preconditions.checkNotNull(module.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogControllerFactory create(DialogViewModule module) {
    return new DialogControllerFactory(module);
  }
}
