package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.core.bean.HistoryItem;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class FeedbackResultTask implements BaseBusiness.Task {
    final SearchResultObserver owner;
    final HistoryItem item;

    FeedbackResultTask(SearchResultObserver owner, HistoryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Only a position of exactly 200 counts as success; any other value, including 0, yields
        // feedbackError. Both results carry the item keyword and the observer's tag.
        if (item.getPosition() == 200) {
            return new BusinessResult("feedbackSuccess", item.getKeyword(), owner.tag);
        } else {
            return new BusinessResult("feedbackError", item.getKeyword(), owner.tag);
        }
    }
}
