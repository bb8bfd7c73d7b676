/*
 * Action behind KeywordBusiness.showModelWindow that only signals the request: call builds a
 * "showModelWindow" event from the tag the business was given.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class ShowModelWindowAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    /**
     * The text from showModelWindow, used only as the event's tag.
     */
    final String tag;

    ShowModelWindowAction(KeywordBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // No payload is sent, only the tag.
        return new BusinessEvent("showModelWindow", null, tag);
    }
}
