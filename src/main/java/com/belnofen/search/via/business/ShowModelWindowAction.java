package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class ShowModelWindowAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    final String keyword;

    ShowModelWindowAction(KeywordBusiness business, String keyword) {
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // No payload is sent; keyword serves only as the event tag.
        return new BusinessEvent("showModelWindow", null, keyword);
    }
}
