package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.q;

class AutoSizeAction implements BaseBusiness.Action {
    final BusinessController owner;

    AutoSizeAction(BusinessController t) {
        this.owner = t;
    }

    @Override
    public BusinessEvent call(q<BusinessEvent> emitter) throws IOException {
        // Posts "autoSize" with no payload and no tag; owner is stored but not read.
        return new BusinessEvent("autoSize", null);
    }
}
