/*
 * Factory that returns the hot word list DialogViewModule builds from a string array, a new list
 * per get call, throwing a NullPointerException on a null result.
 */
package com.belnofen.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotWordListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public HotWordListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.provideHotWords(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotWordListFactory create(DialogViewModule module) {
    return new HotWordListFactory(module);
  }
}
