package com.belnofen.search.mvp.dialog.impl;

import android.widget.EditText;

import com.belnofen.search.mvp.dialog.DialogView;

/**
 * Edits the view's input in place.
 */
public class DialogHelper {

    private DialogView view;

    public DialogHelper(DialogView view) {
        this.view = view;
    }

    /**
     * Replaces the selection of the input, or inserts at the cursor, with the text.
     */
    public void insert(CharSequence text) {
        EditText input = view.getInputView();
        int start = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
        int end = Math.max(0, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
        input.getText().replace(start, end, text);
    }
}
