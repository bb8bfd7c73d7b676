package com.belnofen.search.di.provide.module;

import com.belnofen.search.browser.fragment.HistoryFragment;
import com.belnofen.search.via.business.HistoryBusiness;
import com.belnofen.search.via.ui.activity.HistoryActivity;

/**
 * What the history screen is built from: its business and the list fragment.
 */
public class HistoryModule {

    private HistoryActivity host;

    public HistoryModule(HistoryActivity host) {
        this.host = host;
    }

    HistoryBusiness provideHistoryBusiness() {
        return new HistoryBusiness();
    }

    HistoryFragment provideHistoryPresenter() {
        return HistoryFragment.newInstance();
    }
}
