package com.belnofen.search.via.business;

import base.ring.core.http.support.observer.HttpObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import com.belnofen.search.core.bean.HistoryItem;

/**
 * Both the result and the error go back through the owning business's execute, tagged with
 * keyword.
 */
class SearchResultObserver extends HttpObserver<HistoryItem> {
    final SearchBusiness owner;
    final String keyword;

    SearchResultObserver(SearchBusiness owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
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
