/*
 * Action for the splash flow that yields an untagged "setHomePage" event with no payload; it reads
 * and writes no data.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class SetHomePageAction implements BaseBusiness.Action {
    final SplashBusiness business;

    SetHomePageAction(SplashBusiness business) {
        this.business = business;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        return new BusinessEvent("setHomePage", null);
    }
}
