package com.belnofen.search.ui.widget.dialog;

/**
 * The name di/view gives the download dialog; the work is in ui.browser.dialog.DownloadDialog.
 */
public class DownloadDialog extends com.belnofen.search.ui.browser.dialog.DownloadDialog {

    public static DownloadDialog getInstance() {
        return new DownloadDialog();
    }
}
