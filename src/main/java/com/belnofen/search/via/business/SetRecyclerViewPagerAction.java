/*
 * Wraps a pager position into a "setRecyclerViewPager" event for the controller that runs it,
 * tagged with the caller's tag.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class SetRecyclerViewPagerAction implements BaseBusiness.Action {
    final BusinessController owner;
    final int position;
    final String tag;

    SetRecyclerViewPagerAction(BusinessController owner, int position, String tag) {
        this.owner = owner;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // The int is boxed to an Integer to serve as the payload.
        return new BusinessEvent("setRecyclerViewPager", position, tag);
    }
}
