package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.via.business.request.KeywordRequest;
import com.belnofen.search.via.business.services.SplashRequests;

/**
 * Method names here do not describe the tasks they submit. For example, join posts
 * notifyPagerRefresh and open posts settings, so check this mapping before renaming either side.
 */
public class SearchPagePresenter extends BaseBusiness<SplashRequests> implements KeywordRequest {

    public SearchPagePresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initialize(String url) {
        submit(new ModelStartActivityCommand(this, url));
    }

    @Override
    public void join(String url) {
        submit(new NotifyPagerRefreshTask(this, url));
    }

    @Override
    public void open(String url) {
        submit(new SettingsTask(this, url));
    }

    @Override
    public void fetch(String url) {
        submit(new ShowFindTextCommand(this, url));
    }

    @Override
    public void load(String url) {
        submit(new SharePagerCommand(this, url));
    }

    @Override
    public void expand(String url) {
        submit(new OpenHistoryCommand(this, url));
    }
}
