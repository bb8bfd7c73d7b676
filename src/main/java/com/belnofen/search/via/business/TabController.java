package com.belnofen.search.via.business;

import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.business.request.UrlRequest;

import lib.mvp.rx.core.BaseController;

/**
 * Each UrlRequest call submits one command; the command decides the event, e.g. upload yields
 * "cleanTabs".
 */
public class TabController
    extends BaseController<HistoryRequests>
        implements UrlRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void sendAll(String[] tabNames, String tabId) {

        submit(new SetTabLayoutTabsAction(this, tabNames, tabId));
    }

    @Override
    public void sendCode(int currentTabIndex, String currentTabId) {

        // currentTabId travels as the setTab event's url value.
        submit(new SetTabCommand(this, currentTabIndex, currentTabId));
    }

    @Override
    public void upload(String tabId) {

        submit(new CleanTabsCommand(this, tabId));
    }
}
