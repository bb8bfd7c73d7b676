/*
 * Carries the suggestion and the model id from BusinessController.notifyTitleChange into a
 * "notifyTitleChange" event, in that order; owner and emitter are never read, and null values pass
 * through unchecked.
 */
package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class NotifyTitleChangeCommand implements BaseController.Command {

    final BusinessController owner;
    final String first;
    final String second;

    NotifyTitleChangeCommand(BusinessController owner, String first, String second) {

        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("notifyTitleChange", first, second);
    }
}
