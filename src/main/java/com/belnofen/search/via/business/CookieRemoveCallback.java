/*
 * Receives the Boolean outcome of CookieManager.removeAllCookies on behalf of ClearCookiesTask,
 * and its handler body takes no action on it.
 */
package com.belnofen.search.via.business;

import android.webkit.ValueCallback;

class CookieRemoveCallback implements ValueCallback<Boolean> {
    final ClearCookiesTask owner;

    CookieRemoveCallback(ClearCookiesTask owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Boolean value) {

    }
}
