/*
 * Factory that returns the keyboard-showing Runnable from DialogViewModule, a new one per get
 * call, throwing a NullPointerException on a null result.
 */
package com.belnofen.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunnableFactory implements Factory<Runnable> {
  private final DialogViewModule module;

  public RunnableFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public Runnable get() {
    return Preconditions.checkNotNull(module.provideRunnable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RunnableFactory create(DialogViewModule module) {
    return new RunnableFactory(module);
  }
}
