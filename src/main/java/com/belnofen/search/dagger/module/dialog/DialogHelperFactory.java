/*
 * Factory that asks DialogHelperModule for a new DialogHelper on each get call and throws a
 * NullPointerException if the module returns null; create just wraps the constructor.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.mvp.dialog.impl.DialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogHelperFactory implements Factory<DialogHelper> {
  private final DialogHelperModule module;

  public DialogHelperFactory(DialogHelperModule module) {
    this.module = module;
  }

  @Override
  public DialogHelper get() {
    return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogHelperFactory create(DialogHelperModule module) {
    return new DialogHelperFactory(module);
  }
}
