package com.belnofen.search.via.business;

import android.content.Context;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.via.business.request.SearchActions;
import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * Method names do not describe their tasks. openPage clears the cache, openLink clears web
 * storage, remove clears cookies, and the setters forward key and value under their own result
 * tags.
 */
public class BrowserPresenter extends BaseBusiness<HistoryRequests> implements SearchActions {

    public BrowserPresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void openPage(Context key, String value) {
        // The Context comes in as key and must be non-null, since the task reads its cache
        // directory.
        submit(new ClearCacheTask(this, key));
    }

    @Override
    public void openLink(Context key, String value) {
        // The Context comes in as key and supplies the package name for the storage paths.
        submit(new ClearWebStorageTask(this, key));
    }

    @Override
    public void remove(String key) {
        submit(new ClearCookiesTask(this));
    }

    @Override
    public void saveValue(String key, String value) {
        submit(new GetUrlTask(this, key, value));
    }

    @Override
    public void setLabel(String key, String value) {
        submit(new LoadUrlTask(this, key, value));
    }

    @Override
    public void setSubtitle(String key, String value) {
        submit(new FindTextNextTask(this, key, value));
    }

    @Override
    public void setIcon(String key, String value) {
        submit(new ShareTask(this, key, value));
    }

    @Override
    public void setColor(String key, String value) {
        submit(new SetWebLiteCycleTask(this, key, value));
    }

    @Override
    public void setItem(String key, String value) {
        submit(new FindTextBackwardTask(this, key, value));
    }

    @Override
    public void setField(String key, String value) {
        submit(new StopPagerTask(this, key, value));
    }

    @Override
    public void setTitle(String key, String value) {
        submit(new RefreshPageTask(this, key, value));
    }

    @Override
    public void update(String key, String value) {
        submit(new FindTextTask(this, key, value));
    }

    @Override
    public void setTag(String key, String value) {
        submit(new PageTitleChangeTask(this, key, value));
    }
}
