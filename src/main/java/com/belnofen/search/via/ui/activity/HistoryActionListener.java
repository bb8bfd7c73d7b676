package com.belnofen.search.via.ui.activity;

import android.view.View;

import com.belnofen.search.via.business.services.SearchRequests;

/**
 * The snackbar action of HistoryActivity's right button: clears the history.
 */
class HistoryActionListener implements View.OnClickListener {
    final HistoryActivity activity;

    HistoryActionListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchRequests.getModelRequest().cleanHistory();
    }
}
