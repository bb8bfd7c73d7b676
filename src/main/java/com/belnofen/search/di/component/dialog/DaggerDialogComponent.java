/*
 * Wires the search dialog's dependencies from three modules and hands them to one
 * SearchDialogInjector. initialize makes one provider per dependency: ten from the view module,
 * and one each from the helper and presenter modules. view() draws from the provider kept as a
 * field, and inject() lets the injector pull from the other eleven. The Builder must receive all
 * three modules before build() succeeds.
 */
package com.belnofen.search.di.component.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.browser.ui.dialog.SearchDialog;
import com.belnofen.search.browser.ui.dialog.SearchDialogInjector;
import com.belnofen.search.dagger.module.dialog.DialogControllerFactory;
import com.belnofen.search.dagger.module.dialog.DialogHelperFactory;
import com.belnofen.search.dagger.module.dialog.DialogHelperModule;
import com.belnofen.search.dagger.module.dialog.DialogPresenterFactory;
import com.belnofen.search.dagger.module.dialog.DialogPresenterModule;
import com.belnofen.search.dagger.module.dialog.DialogViewFactory;
import com.belnofen.search.dagger.module.dialog.DialogViewModule;
import com.belnofen.search.dagger.module.dialog.HistoryListFactory;
import com.belnofen.search.dagger.module.dialog.HotWordListFactory;
import com.belnofen.search.dagger.module.dialog.ItemHelperFactory;
import com.belnofen.search.dagger.module.dialog.KeywordAdapterFactory;
import com.belnofen.search.dagger.module.dialog.KeywordListFactory;
import com.belnofen.search.dagger.module.dialog.LayoutManagerFactory;
import com.belnofen.search.dagger.module.dialog.RunnableFactory;
import com.belnofen.search.dagger.module.dialog.TextViewListFactory;
import com.belnofen.search.mvp.dialog.impl.DialogController;
import com.belnofen.search.mvp.dialog.impl.DialogHelper;
import com.belnofen.search.mvp.dialog.impl.DialogPresenter;
import com.belnofen.search.tips.popup.ChipPopupWindow;
import com.belnofen.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The search dialog's component over the three dialog modules. Nothing is scoped: every view()
 * inflates a new dialog view and every inject() builds new lists and helpers.
 */
public final class DaggerDialogComponent {
  /**
   * Kept as a field only because view() reads it; the other providers live on inside
   * searchDialogInjector.
   */
  private Provider<View> viewProvider;

  private SearchDialogInjector searchDialogInjector;

  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Factories capture the module values at this point. A module set on the builder after build()
    // is not seen by this component.
    this.viewProvider = DialogViewFactory.create(builder.dialogViewModule);
    Provider<ArrayList<String>> keywordListProvider =
        KeywordListFactory.create(builder.dialogViewModule);
    Provider<KeywordsRecyclerViewAdapter> keywordAdapterProvider =
        KeywordAdapterFactory.create(builder.dialogViewModule);
    Provider<ArrayList<String>> hotWordListProvider =
        HotWordListFactory.create(builder.dialogViewModule);
    Provider<ArrayList<String>> historyListProvider =
        HistoryListFactory.create(builder.dialogViewModule);
    Provider<ArrayList<TextView>> textViewListProvider =
        TextViewListFactory.create(builder.dialogViewModule);
    Provider<LinearLayoutManager> layoutManagerProvider =
        LayoutManagerFactory.create(builder.dialogViewModule);
    Provider<ChipPopupWindow> itemHelperProvider =
        ItemHelperFactory.create(builder.dialogViewModule);
    Provider<Runnable> runnableProvider = RunnableFactory.create(builder.dialogViewModule);
    Provider<DialogController> dialogControllerProvider =
        DialogControllerFactory.create(builder.dialogViewModule);
    // Only the helper and the presenter come from their own modules. The controller, though it
    // sits beside them in the injector's arguments, comes from the view module.
    Provider<DialogHelper> dialogHelperProvider =
        DialogHelperFactory.create(builder.dialogHelperModule);
    Provider<DialogPresenter> dialogPresenterProvider =
        DialogPresenterFactory.create(builder.dialogPresenterModule);
    // The eleven providers are passed by position, so their order must match
    // SearchDialogInjector's constructor. Swapping any two of the three ArrayList<String>
    // providers would still compile.
    this.searchDialogInjector = new SearchDialogInjector(keywordListProvider,
        keywordAdapterProvider, hotWordListProvider, historyListProvider, textViewListProvider,
        layoutManagerProvider, itemHelperProvider, runnableProvider, dialogControllerProvider,
        dialogHelperProvider, dialogPresenterProvider);
  }

  /**
   * A new dialog view; the dialog binds it before inject, since the labels and the keyboard
   * runnable are read from its binding.
   */
  public View view() {
    return viewProvider.get();
  }

  public void inject(SearchDialog dialog) {
    // Delegates to the injector made once in initialize, so every dialog injected through this
    // component draws from the same set of providers.
    searchDialogInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private DialogViewModule dialogViewModule;

    private DialogHelperModule dialogHelperModule;

    private DialogPresenterModule dialogPresenterModule;

    private Builder() {
    }

    public DaggerDialogComponent build() {
      // Checks run in the order view, helper, presenter. With several modules missing, only the
      // first is named in the exception.
      if (dialogViewModule == null) {
        throw new IllegalStateException(DialogViewModule.class.getCanonicalName() + " must be set");
      }
      if (dialogHelperModule == null) {
        throw new IllegalStateException(DialogHelperModule.class.getCanonicalName() + " must be set");
      }
      if (dialogPresenterModule == null) {
        throw new IllegalStateException(DialogPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    public Builder dialogViewModule(DialogViewModule dialogViewModule) {
      // checkNotNull throws NullPointerException on a null module, so build() can meet null only
      // for a setter never called.
      this.dialogViewModule = Preconditions.checkNotNull(dialogViewModule);
      return this;
    }

    public Builder dialogHelperModule(DialogHelperModule dialogHelperModule) {
      this.dialogHelperModule = Preconditions.checkNotNull(dialogHelperModule);
      return this;
    }

    public Builder dialogPresenterModule(DialogPresenterModule dialogPresenterModule) {
      this.dialogPresenterModule = Preconditions.checkNotNull(dialogPresenterModule);
      return this;
    }
  }
}
