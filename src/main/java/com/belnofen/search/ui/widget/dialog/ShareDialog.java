package com.belnofen.search.ui.widget.dialog;

/**
 * The name di/view gives the share dialog; the work is in ui.browser.dialog.ShareDialog.
 */
public class ShareDialog extends com.belnofen.search.ui.browser.dialog.ShareDialog {

    public static ShareDialog getInstance() {
        return new ShareDialog();
    }
}
