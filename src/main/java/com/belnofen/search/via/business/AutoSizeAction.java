/*
 * Action whose call touches no data and only yields an "autoSize" event with no payload and no
 * tag, for the controller that executes it.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class AutoSizeAction implements BaseBusiness.Action {
    final BusinessController owner;

    AutoSizeAction(BusinessController owner) {
        this.owner = owner;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        return new BusinessEvent("autoSize", null);
    }
}
