/*
 * Clears all WebView cookies for BrowserPresenter.clearCookies, first flushing the CookieManager
 * and then asking it to remove every cookie.
 */
package com.belnofen.search.via.business;

import android.webkit.CookieManager;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class ClearCookiesTask implements BaseBusiness.Task {
    final BrowserPresenter owner;

    ClearCookiesTask(BrowserPresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        CookieManager manager = CookieManager.getInstance();
        manager.flush();
        // removeAllCookies finishes asynchronously and reports to CookieRemoveCallback, so the
        // success below is returned before removal is confirmed.
        manager.removeAllCookies(new CookieRemoveCallback(this));

        return new BusinessResult("success", null);
    }
}
