/*
 * Factory that returns the dialog's four label views in first-to-fourth order, a new list per get
 * call, throwing a NullPointerException if the module returns null.
 */
package com.belnofen.search.dagger.module.dialog;

import android.widget.TextView;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextViewListFactory implements Factory<ArrayList<TextView>> {
  private final DialogViewModule module;

  public TextViewListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<TextView> get() {
    return Preconditions.checkNotNull(module.provideTextViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TextViewListFactory create(DialogViewModule module) {
    return new TextViewListFactory(module);
  }
}
