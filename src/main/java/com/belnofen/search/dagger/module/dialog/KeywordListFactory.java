/*
 * Factory that returns the list of stored tag names from DialogViewModule, queried again on every
 * get call, throwing a NullPointerException on a null result.
 */
package com.belnofen.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public KeywordListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.provideKeywords(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeywordListFactory create(DialogViewModule module) {
    return new KeywordListFactory(module);
  }
}
