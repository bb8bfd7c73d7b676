package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class OpenSearchAction implements BaseBusiness.Action {
    final BusinessController owner;
    final String query;
    final String engine;

    OpenSearchAction(BusinessController owner, String query, String engine) {
        this.owner = owner;
        this.query = query;
        this.engine = engine;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // The query is the payload and the engine is the tag, so subscribers read the engine from
        // the tag.
        return new BusinessEvent("openSearch", query, engine);
    }
}
