/*
 * Holds one download's details from show until the user answers. show stores the URL, MIME type
 * and size, guesses a file name, then displays the fragment. onCreateDialog builds the alert from
 * those fields, and a tap on the download button queues a request with the system download
 * manager. The fields are set only by show, so that method has to be the way the dialog is opened.
 */
package com.belnofen.search.ui.browser.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.webkit.URLUtil;

import com.belnofen.search.R;

/**
 * Asks whether to download a file, naming it and its size; on yes the download goes to Android's
 * DownloadManager, into the public Downloads folder.
 */
public class DownloadDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private String url;
    private String fileName;
    private String mimetype;
    private long contentLength;

    public void show(FragmentManager manager, String url, String contentDisposition, String mimetype, long contentLength) {
        this.url = url;
        // guessFileName combines the Content-Disposition header, the URL path and the MIME type,
        // and the same name serves as both the dialog title and the saved file's name.
        this.fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        this.mimetype = mimetype;
        this.contentLength = contentLength;
        show(manager, DownloadDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(fileName)
                .setMessage(getString(R.string.web_download_size, Formatter.formatFileSize(getContext(), contentLength)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.web_download, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has this listener, so which is not checked.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimetype)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
