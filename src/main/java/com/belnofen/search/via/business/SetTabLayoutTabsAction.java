/*
 * Hands a set of tab strings to listeners as a "setTabLayoutTabs" event, with the array as payload
 * and the caller's tag.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class SetTabLayoutTabsAction implements BaseBusiness.Action {
    final TabController business;
    /**
     * call passes the array on as given, so a null array gives a null payload.
     */
    final String[] tabs;
    final String tag;

    SetTabLayoutTabsAction(TabController business, String[] tabs, String tag) {
        this.business = business;
        this.tabs = tabs;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        return new BusinessEvent("setTabLayoutTabs", tabs, tag);
    }
}
