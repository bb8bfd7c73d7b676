package com.belnofen.search.mvp.dialog.impl;

import android.text.TextUtils;
import android.util.Patterns;

import com.belnofen.search.core.util.PreferenceChangeEvent;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.mvp.dialog.DialogView;
import com.belnofen.search.via.business.services.HistoryRequests;

import java.util.List;

/**
 * Sends the search dialog's requests; each result comes back as an event tagged with the view's
 * request tag.
 */
public class DialogController {

    private DialogView view;

    public DialogController(DialogView view) {
        this.view = view;
    }

    /**
     * A URL (with or without its scheme) is opened; other text is searched on every model of the
     * type and stored as a keyword unless it is one already. Empty text sends nothing and returns
     * false.
     */
    public boolean submit(String text, ModelType modelType, List<String> keywords) {
        if (TextUtils.isEmpty(text))
            return false;
        if (PreferenceChangeEvent.isUrl(text) || Patterns.WEB_URL.matcher(text).matches()) {
            HistoryRequests.getSearchRequest().submitUrl(text, view.getRequestTag());
            HistoryRequests.getSearchRequest().setTaskDescription(text, view.getRequestTag());
            return true;
        }
        HistoryRequests.getSearchRequest().textSearch(text, modelType, view.getRequestTag());
        if (!keywords.contains(text)) {
            keywords.add(text);
            HistoryRequests.getRecordRequest().addKeyword(text);
        }
        return true;
    }

    /**
     * Asks the server for suggestions; they come back as "loadKeywords".
     */
    public void loadKeywords(String text) {
        HistoryRequests.getRecordRequest().loadKeywords(view, text, view.getRequestTag());
    }

    /**
     * Puts the keyword in the input through "insertEditText".
     */
    public void selectKeyword(String keyword) {
        HistoryRequests.getRecordRequest().insertEditText(keyword, view.getRequestTag());
    }

    public void cleanInput() {
        HistoryRequests.getRecordRequest().cleanEditText(view.getRequestTag());
    }

    public void cleanKeywords() {
        HistoryRequests.getRecordRequest().cleanKeywords(view.getRequestTag());
    }

    public void showModelWindow() {
        HistoryRequests.getRecordRequest().showModelWindow(view.getRequestTag());
    }

    /**
     * The type is kept if it is still stored, else the first stored type is taken.
     */
    public void loadModelType(ModelType modelType) {
        HistoryRequests.getRecordRequest().loadModelType(modelType, view.getRequestTag());
    }
}
