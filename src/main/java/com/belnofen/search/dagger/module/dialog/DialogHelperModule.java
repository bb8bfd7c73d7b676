/*
 * Keeps one dialog component and builds a new DialogHelper from that component's MVP view every
 * time provideHelper is called.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.core.view.dialog.base.DialogComponent;
import com.belnofen.search.mvp.dialog.impl.DialogHelper;

public class DialogHelperModule {
  private DialogComponent component;

  public DialogHelperModule(DialogComponent component) {
    this.component = component;
  }

  DialogHelper provideHelper() {
    return new DialogHelper(component.getMvpView());
  }
}
