/*
 * Fills each injected field of a SearchDialog from its provider, in the order that injectMembers
 * lists them. One layout-manager provider is called twice, once for each list's field. Each static
 * inject method sets one field and can be called on its own. They all write package-visible fields
 * directly, which works because this class is in SearchDialog's package.
 */
package com.belnofen.search.browser.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.belnofen.search.mvp.dialog.impl.DialogController;
import com.belnofen.search.mvp.dialog.impl.DialogHelper;
import com.belnofen.search.mvp.dialog.impl.DialogPresenter;
import com.belnofen.search.tips.popup.ChipPopupWindow;
import com.belnofen.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns SearchDialog's injected fields directly, so those fields must not become private. Each
 * field takes a new object from its provider; the two lists get a layout manager each.
 */
public final class SearchDialogInjector implements MembersInjector<SearchDialog> {
  private final Provider<ArrayList<String>> keywordsProvider;
  private final Provider<KeywordsRecyclerViewAdapter> keywordsAdapterProvider;
  private final Provider<ArrayList<String>> hotWordsProvider;
  private final Provider<ArrayList<String>> labelTextsProvider;
  private final Provider<ArrayList<TextView>> labelsProvider;
  /**
   * This provider serves both suggestionLayoutManager and keywordsLayoutManager, so each call must
   * return a distinct manager; one manager cannot be set on two RecyclerViews.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;
  private final Provider<ChipPopupWindow> modelWindowProvider;
  private final Provider<Runnable> keyboardRunnableProvider;
  private final Provider<DialogController> controllerProvider;
  private final Provider<DialogHelper> helperProvider;
  private final Provider<DialogPresenter> presenterProvider;

  /**
   * Only stores the providers; no provider is called and nothing is built until injectMembers
   * runs.
   */
  public SearchDialogInjector(Provider<ArrayList<String>> keywordsProvider,
      Provider<KeywordsRecyclerViewAdapter> keywordsAdapterProvider,
      Provider<ArrayList<String>> hotWordsProvider,
      Provider<ArrayList<String>> labelTextsProvider,
      Provider<ArrayList<TextView>> labelsProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ChipPopupWindow> modelWindowProvider,
      Provider<Runnable> keyboardRunnableProvider,
      Provider<DialogController> controllerProvider,
      Provider<DialogHelper> helperProvider,
      Provider<DialogPresenter> presenterProvider) {
    this.keywordsProvider = keywordsProvider;
    this.keywordsAdapterProvider = keywordsAdapterProvider;
    this.hotWordsProvider = hotWordsProvider;
    this.labelTextsProvider = labelTextsProvider;
    this.labelsProvider = labelsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.modelWindowProvider = modelWindowProvider;
    this.keyboardRunnableProvider = keyboardRunnableProvider;
    this.controllerProvider = controllerProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls each provider once per injection, except the layout-manager provider, which is called
   * twice. Fields are set in their declaration order, with the controller, helper and presenter
   * last. SearchDialog calls this after making its binding, so any provider that reads the binding
   * finds it already set.
   */
  @Override
  public void injectMembers(SearchDialog instance) {
    injectKeywords(instance, keywordsProvider.get());
    injectKeywordsAdapter(instance, keywordsAdapterProvider.get());
    injectHotWords(instance, hotWordsProvider.get());
    injectLabelTexts(instance, labelTextsProvider.get());
    injectLabels(instance, labelsProvider.get());
    injectSuggestionLayoutManager(instance, layoutManagerProvider.get());
    injectKeywordsLayoutManager(instance, layoutManagerProvider.get());
    injectModelWindow(instance, modelWindowProvider.get());
    injectKeyboardRunnable(instance, keyboardRunnableProvider.get());
    injectController(instance, controllerProvider.get());
    injectHelper(instance, helperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given list itself, so showHistory's later clear and refill change this same object.
   */
  public static void injectKeywords(SearchDialog instance, ArrayList<String> keywords) {
    instance.keywords = keywords;
  }

  public static void injectKeywordsAdapter(SearchDialog instance,
      KeywordsRecyclerViewAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }

  public static void injectHotWords(SearchDialog instance, ArrayList<String> hotWords) {
    instance.hotWords = hotWords;
  }

  public static void injectLabelTexts(SearchDialog instance, ArrayList<String> labelTexts) {
    instance.labelTexts = labelTexts;
  }

  public static void injectLabels(SearchDialog instance, ArrayList<TextView> labels) {
    // Stored as given; SearchDialog reads labelTexts at the same indexes as these labels.
    instance.labels = labels;
  }

  public static void injectSuggestionLayoutManager(SearchDialog instance,
      LinearLayoutManager suggestionLayoutManager) {
    instance.suggestionLayoutManager = suggestionLayoutManager;
  }

  public static void injectKeywordsLayoutManager(SearchDialog instance,
      LinearLayoutManager keywordsLayoutManager) {
    instance.keywordsLayoutManager = keywordsLayoutManager;
  }

  public static void injectModelWindow(SearchDialog instance, ChipPopupWindow modelWindow) {
    instance.modelWindow = modelWindow;
  }

  public static void injectKeyboardRunnable(SearchDialog instance, Runnable keyboardRunnable) {
    // Only stored here; SearchDialog posts it to the input view at the end of onViewCreated.
    instance.keyboardRunnable = keyboardRunnable;
  }

  public static void injectController(SearchDialog instance, DialogController controller) {
    instance.controller = controller;
  }

  public static void injectHelper(SearchDialog instance, DialogHelper helper) {
    instance.helper = helper;
  }

  public static void injectPresenter(SearchDialog instance, DialogPresenter presenter) {
    // Set last. SearchDialog calls register on it in onViewCreated, after every field is set.
    instance.presenter = presenter;
  }
}
