package com.belnofen.search.mvp.dialog;

import android.widget.EditText;

import com.belnofen.search.db.entity.ModelType;

import java.util.List;

import lib.page.core.api.host.PageHost;

/**
 * The search dialog as its controller, helper and presenter see it. Its requests end with its
 * lifecycle and carry its request tag.
 */
public interface DialogView extends PageHost {

    String getRequestTag();

    EditText getInputView();

    /**
     * Shows keyword suggestions for the input.
     */
    void showKeywords(List<String> keywords);

    /**
     * Shows the stored keywords.
     */
    void showHistory(List<String> keywords);

    void showModelWindow();

    /**
     * The type the next query runs on; null when no type is stored.
     */
    void showModelType(ModelType modelType);
}
