/*
 * Action that wraps a search query into an "openSearch" event for the controller that runs it.
 * Nothing is stored or fetched, and the query is not checked or changed on the way.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class OpenSearchAction implements BaseBusiness.Action {
    final BusinessController owner;
    final String query;
    final String tag;

    OpenSearchAction(BusinessController owner, String query, String tag) {
        this.owner = owner;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // The query is the payload, and the caller's tag is the event's tag.
        return new BusinessEvent("openSearch", query, tag);
    }
}
