/*
 * Each call from the search page carries a single string named url, which goes unchanged into one
 * task or command with this presenter as owner. Commands and tasks are submitted the same way, and
 * no state is kept between calls.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.via.business.request.KeywordRequest;
import com.belnofen.search.via.business.services.SplashRequests;

/**
 * Each method submits the task or command it is named after; openSettings posts settings.
 */
public class SearchPagePresenter extends BaseBusiness<SplashRequests> implements KeywordRequest {

    public SearchPagePresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void modelStartActivity(String url) {
        submit(new ModelStartActivityCommand(this, url));
    }

    @Override
    public void notifyPagerRefresh(String url) {
        // The string becomes the third field of a notifyPagerRefresh result, after a null second
        // field.
        submit(new NotifyPagerRefreshTask(this, url));
    }

    @Override
    public void openSettings(String url) {
        submit(new SettingsTask(this, url));
    }

    @Override
    public void showFindText(String url) {
        submit(new ShowFindTextCommand(this, url));
    }

    @Override
    public void sharePager(String url) {
        submit(new SharePagerCommand(this, url));
    }

    @Override
    public void openHistory(String url) {
        submit(new OpenHistoryCommand(this, url));
    }
}
