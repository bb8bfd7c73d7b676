package com.belnofen.search.core.view.dialog.base;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belnofen.search.mvp.dialog.DialogView;

/**
 * A dialog the dialog modules build from: its MVP view, its context and its binding, read when a
 * provider is called.
 */
public interface DialogComponent {

    DialogView getMvpView();

    Context getContext();

    ViewDataBinding getBinding();
}
