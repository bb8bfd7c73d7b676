package com.belnofen.search.ui.widget.dialog;

/**
 * The name di/view gives the model type dialog; the work is in ui.browser.dialog.ModelTypeDialog.
 */
public class ModelTypeDialog extends com.belnofen.search.ui.browser.dialog.ModelTypeDialog {

    public static ModelTypeDialog getInstance() {
        return new ModelTypeDialog();
    }
}
