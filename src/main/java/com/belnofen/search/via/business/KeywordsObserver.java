/*
 * Receives the keyword suggestions fetched by KeywordBusiness.loadKeywords and, on success, queues
 * a LoadKeywordsAction on that business so the ModelGroup is posted as "loadKeywords" under the
 * caller's tag.
 */
package com.belnofen.search.via.business;

import android.util.Log;

import base.ring.core.http.support.observer.HttpObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import com.belnofen.search.core.bean.ModelGroup;

class KeywordsObserver extends HttpObserver<ModelGroup> {
    final KeywordBusiness business;
    final String tag;

    KeywordsObserver(KeywordBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public void onResult(final ModelGroup response) {
        business.execute(new LoadKeywordsAction(this, response));
    }

    @Override
    public void onError(HttpThrowable throwable) {
        // Errors are only logged, and no event is produced.
        Log.i(KeywordsObserver.class.getName(), throwable.message);
    }
}
