package com.belnofen.search.ui.browser.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.belnofen.search.R;

/**
 * Hands a page's URL and title to Android's share chooser; the chooser is the dialog the user
 * sees, so this fragment shows none of its own and leaves once the chooser is started.
 */
public class ShareDialog extends DialogFragment {

    private String url;
    private String title;

    public void show(FragmentManager manager, String url, String title) {
        this.url = url;
        this.title = title;
        show(manager, ShareDialog.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getString(R.string.web_share)));
        dismissAllowingStateLoss();
    }
}
