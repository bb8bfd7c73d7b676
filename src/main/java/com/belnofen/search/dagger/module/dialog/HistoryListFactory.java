/*
 * Factory that returns the history word list DialogViewModule builds from a string array, a new
 * list per get call, throwing a NullPointerException on a null result.
 */
package com.belnofen.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public HistoryListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.provideHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryListFactory create(DialogViewModule module) {
    return new HistoryListFactory(module);
  }
}
