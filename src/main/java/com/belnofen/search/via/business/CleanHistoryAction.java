package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class CleanHistoryAction implements BaseBusiness.Action {
    final HistoryBusiness owner;

    CleanHistoryAction(HistoryBusiness u) {
        this.owner = u;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // Only posts an untagged event; no stored record is deleted here.
        return new BusinessEvent("cleanHistory", null);
    }
}
