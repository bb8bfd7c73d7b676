/*
 * Carries two strings from BusinessController.notifyPagerStateChange into a
 * "notifyPagerStateChange" event, first in the middle slot and second in the last; owner and
 * emitter are never read, and nothing is checked, so nulls pass through.
 */
package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class NotifyPagerStateChangeCommand implements BaseController.Command {

    final BusinessController owner;
    final String first;
    final String second;

    NotifyPagerStateChangeCommand(BusinessController owner, String first, String second) {

        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("notifyPagerStateChange", first, second);
    }
}
