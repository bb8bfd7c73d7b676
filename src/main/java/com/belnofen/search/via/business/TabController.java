/*
 * Routes tab-strip calls to submit: setTabLayoutTabs sends the tab names with an id, setTab sends
 * the chosen index with its tab id, and cleanTabs sends only the id, which its event carries after
 * a null slot.
 */
package com.belnofen.search.via.business;

import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.business.request.UrlRequest;

import lib.mvp.rx.core.BaseController;

/**
 * Each UrlRequest call submits the command it is named after; the command decides the event.
 */
public class TabController
    extends BaseController<HistoryRequests>
        implements UrlRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void setTabLayoutTabs(String[] tabNames, String tabId) {

        // The names array is passed by reference, so later changes the caller makes to it are
        // visible to the action.
        submit(new SetTabLayoutTabsAction(this, tabNames, tabId));
    }

    @Override
    public void setTab(int currentTabIndex, String currentTabId) {

        submit(new SetTabCommand(this, currentTabIndex, currentTabId));
    }

    @Override
    public void cleanTabs(String tabId) {

        submit(new CleanTabsCommand(this, tabId));
    }
}
