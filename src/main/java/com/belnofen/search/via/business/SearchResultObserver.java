package com.belnofen.search.via.business;

import base.ring.core.http.support.observer.HttpObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import com.belnofen.search.core.bean.HistoryItem;

/**
 * Both the result and the error go back through the owning business's execute, tagged with
 * the caller's tag.
 */
class SearchResultObserver extends HttpObserver<HistoryItem> {
    final SearchBusiness owner;
    final String tag;

    SearchResultObserver(SearchBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onResult(final HistoryItem response) {
        owner.execute(new FeedbackResultTask(this, response));
    }

    @Override
    public void onError(HttpThrowable throwable) {
        owner.execute(new FeedbackErrorAction(this, throwable));
    }
}
