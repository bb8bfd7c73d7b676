/*
 * A list dialog whose tapped entry becomes one request call, and every call carries the dialog's
 * own tag.
 */
package com.belnofen.search.browser.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.belnofen.search.R;
import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * The main screen's menu. Each entry makes the request whose event MainActivity handles.
 */
public class MenuDialog extends AppCompatDialogFragment implements DialogInterface.OnClickListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The entries come from R.array.menu_entries, and their order must match the case indexes
        // in onClick.
        return new AlertDialog.Builder(requireContext())
                .setItems(R.array.menu_entries, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the tag given when the dialog was shown; it is null if the dialog was shown
        // without one.
        String tag = getTag();
        // which is the index of the tapped entry: 0 opens history, 1 the model screen, and so on
        // up to 7. An index above 7 does nothing, and the dialog closes after any tap.
        switch (which) {
            case 0:
                HistoryRequests.getKeywordRequest().openHistory(tag);
                break;
            case 1:
                HistoryRequests.getSearchRequest().openModel(tag);
                break;
            case 2:
                HistoryRequests.getKeywordRequest().openSettings(tag);
                break;
            case 3:
                HistoryRequests.getKeywordRequest().sharePager(tag);
                break;
            case 4:
                HistoryRequests.getKeywordRequest().notifyPagerRefresh(tag);
                break;
            case 5:
                HistoryRequests.getKeywordRequest().showFindText(tag);
                break;
            case 6:
                HistoryRequests.getSearchRequest().addStack(tag);
                break;
            case 7:
                HistoryRequests.getSearchRequest().closeCurrentStack(tag);
                break;
        }
    }
}
