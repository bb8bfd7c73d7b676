/*
 * Builds the pieces a search dialog needs from one DialogComponent: the inflated layout, keyword
 * names loaded from stored tags, fixed word lists from string arrays, a keyboard-showing task, a
 * controller and the label views. Each provide method creates a new object per call. The methods
 * that cast component.getBinding() to DialogBinding need that binding to exist, and to be of that
 * type, when they are called.
 */
package com.belnofen.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import base.framework.app.AppPreferences;
import base.framework.app.util.ViewUtils;

import com.belnofen.search.R;
import com.belnofen.search.core.db.dao.TagDao;
import com.belnofen.search.db.entity.Tag;
import com.belnofen.search.core.view.dialog.base.DialogComponent;
import com.belnofen.search.databinding.DialogBinding;
import com.belnofen.search.mvp.dialog.impl.DialogController;
import com.belnofen.search.tips.popup.ChipPopupWindow;
import com.belnofen.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogViewModule {
  private DialogComponent component;

  public DialogViewModule(DialogComponent component) {
    this.component = component;
  }

  View provideView() {
    return View.inflate(component.getContext(), R.layout.cg, null);
  }

  /**
   * Loads every stored Tag and copies its name in the order loadAll returns them; with no tags the
   * result is an empty list.
   */
  ArrayList<String> provideKeywords() {
    List<Tag> mTags = ((TagDao) AppPreferences.getDao(Tag.class)).loadAll();
    ArrayList<String> mKeywordsNewList = new ArrayList<>();
    for (Tag tag : mTags) {
      mKeywordsNewList.add(tag.getName());
    }
    return mKeywordsNewList;
  }

  KeywordsRecyclerViewAdapter provideAdapter() {
    // Each call queries the database again through provideKeywords, so the adapter holds the tags
    // as they are when it is built.
    KeywordsRecyclerViewAdapter keywordsRecyclerViewAdapter =
        new KeywordsRecyclerViewAdapter(provideKeywords());
    keywordsRecyclerViewAdapter.openLoadAnimation();
    return keywordsRecyclerViewAdapter;
  }

  LinearLayoutManager provideLayoutManager() {
    return new LinearLayoutManager(component.getContext());
  }

  ChipPopupWindow provideItemHelper() {
    return new ChipPopupWindow(component.getContext());
  }

  ArrayList<String> provideHistoryList() {
    // Wrapping the resource array in a new ArrayList gives callers a list they can add to or
    // remove from, which the fixed-size Arrays.asList view alone does not allow.
    return new ArrayList<>(Arrays.asList(component.getContext().getResources().getStringArray(R.array.e)));
  }

  Runnable provideRunnable() {
    // The binding is fetched when the Runnable is built, not when it runs, so it must already
    // exist at provide time.
    final DialogBinding binding = (DialogBinding) component.getBinding();
    return new Runnable() {
      @Override
      public void run() {
        ViewUtils.showKeyboard(binding.inputView);
      }
    };
  }

  DialogController provideController() {
    return new DialogController(component.getMvpView());
  }

  ArrayList<String> provideHotWords() {
    return new ArrayList<>(
        Arrays.asList(component.getContext().getResources().getStringArray(R.array.h)));
  }

  ArrayList<TextView> provideTextViews() {
    DialogBinding binding = (DialogBinding) component.getBinding();
    ArrayList<TextView> textViews = new ArrayList<>();
    // Labels are added first to fourth, so index 0 holds firstLabel and index 3 holds fourthLabel.
    textViews.add(binding.firstLabel);
    textViews.add(binding.secondLabel);
    textViews.add(binding.thirdLabel);
    textViews.add(binding.fourthLabel);
    return textViews;
  }


}
