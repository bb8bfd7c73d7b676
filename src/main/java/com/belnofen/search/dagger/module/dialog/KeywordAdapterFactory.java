/*
 * Factory that returns a new KeywordsRecyclerViewAdapter on each get call, filled from the stored
 * tags with load animation turned on, and throws a NullPointerException if the module returns
 * null.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordAdapterFactory implements Factory<KeywordsRecyclerViewAdapter> {
  private final DialogViewModule module;

  public KeywordAdapterFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public KeywordsRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeywordAdapterFactory create(DialogViewModule module) {
    return new KeywordAdapterFactory(module);
  }
}
