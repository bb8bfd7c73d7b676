/*
 * Keeps one dialog component and builds a new DialogPresenter from that component's MVP view every
 * time providePresenter is called.
 */
package com.belnofen.search.dagger.module.dialog;

import com.belnofen.search.core.view.dialog.base.DialogComponent;
import com.belnofen.search.mvp.dialog.impl.DialogPresenter;

public class DialogPresenterModule {
  private DialogComponent component;

  public DialogPresenterModule(DialogComponent component) {
    this.component = component;
  }

  DialogPresenter providePresenter() {
    return new DialogPresenter(component.getMvpView());
  }
}
