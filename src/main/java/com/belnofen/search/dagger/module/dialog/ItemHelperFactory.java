/*
 * Factory that returns a new ChipPopupWindow from DialogViewModule on each get call and throws a
 * NullPointerException if the module returns null; create wraps the constructor.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.tips.popup.ChipPopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemHelperFactory implements Factory<ChipPopupWindow> {
  private final DialogViewModule module;

  public ItemHelperFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ChipPopupWindow get() {
    return Preconditions.checkNotNull(module.provideItemHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemHelperFactory create(DialogViewModule module) {
    return new ItemHelperFactory(module);
  }
}
