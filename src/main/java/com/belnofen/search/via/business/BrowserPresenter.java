/*
 * Turns browser-screen requests from the SearchActions interface into BaseBusiness tasks. Each
 * request method builds one task object that holds this presenter as owner plus the call's
 * arguments, then passes it to the inherited submit. The presenter keeps no state of its own, so
 * the calls need no particular order. What each task does, and the tag its BusinessResult carries,
 * is defined in the task class.
 */
package com.belnofen.search.via.business;

import android.content.Context;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.via.business.request.SearchActions;
import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * Each method submits the task it is named after: the clear tasks clear the cache, web storage and
 * cookies, and the others forward key and value under their own result tags.
 */
public class BrowserPresenter extends BaseBusiness<HistoryRequests> implements SearchActions {

    public BrowserPresenter() {
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The String argument is dropped here, because ClearCacheTask only needs the Context to reach
     * the cache directory.
     */
    @Override
    public void clearCache(Context key, String value) {
        submit(new ClearCacheTask(this, key));
    }

    /**
     * As with clearCache, value is ignored and only the Context reaches the task, which uses it
     * for the package name.
     */
    @Override
    public void clearWebStorage(Context key, String value) {
        submit(new ClearWebStorageTask(this, key));
    }

    /**
     * key is not passed on, since cookie removal works on the process-wide CookieManager and needs
     * no argument.
     */
    @Override
    public void clearCookies(String key) {
        submit(new ClearCookiesTask(this));
    }

    @Override
    public void getUrl(String key, String value) {
        submit(new GetUrlTask(this, key, value));
    }

    @Override
    public void loadUrl(String key, String value) {
        submit(new LoadUrlTask(this, key, value));
    }

    @Override
    public void findTextNext(String key, String value) {
        submit(new FindTextNextTask(this, key, value));
    }

    @Override
    public void share(String key, String value) {
        submit(new ShareTask(this, key, value));
    }

    @Override
    public void setWebLiteCycle(String key, String value) {
        submit(new SetWebLiteCycleTask(this, key, value));
    }

    @Override
    public void findTextBackward(String key, String value) {
        submit(new FindTextBackwardTask(this, key, value));
    }

    @Override
    public void stopPager(String key, String value) {
        submit(new StopPagerTask(this, key, value));
    }

    @Override
    public void refreshPage(String key, String value) {
        submit(new RefreshPageTask(this, key, value));
    }

    @Override
    public void findText(String key, String value) {
        submit(new FindTextTask(this, key, value));
    }

    @Override
    public void pageTitleChange(String key, String value) {
        submit(new PageTitleChangeTask(this, key, value));
    }
}
