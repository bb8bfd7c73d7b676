package com.belnofen.search.browser.view.handler;

import android.view.View;

import com.belnofen.search.common.view.layout.SlideLayout;
import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * The toolbar's click handlers, bound by activity_main through its slideListener variable.
 */
public class SlideHandler {

    private final String tag = getClass().getSimpleName();

    public void onMenuClick(View view) {
        HistoryRequests.getSearchRequest().showMenuDialog(tag);
    }

    public void onSearchClick(View view) {
        HistoryRequests.getSearchRequest().openSearch("", tag);
    }

    public void onStopClick(View view) {
        HistoryRequests.getSearchRequest().stopCurrentPager(tag);
    }

    /**
     * Closing the slide layout leaves the results for the home page.
     */
    public void onCloseClick(SlideLayout slideLayout) {
        slideLayout.close();
    }
}
