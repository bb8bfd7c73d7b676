/*
 * Turns a failed feedback request into an event: SearchResultObserver.onError wraps the
 * HttpThrowable in this action, and call reports it as "feedbackError" for the observer's caller.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class FeedbackErrorAction implements BaseBusiness.Action {
    /**
     * Read only for its tag, which is the one SearchBusiness.sendFeedback was given.
     */
    final SearchResultObserver owner;
    final HttpThrowable throwable;

    FeedbackErrorAction(SearchResultObserver owner, HttpThrowable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // The HTTP error message is the payload; the observer's tag tags the event.
        return new BusinessEvent("feedbackError", throwable.message, owner.tag);
    }
}
