package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

/**
 * Wraps the tag into an "openModel" event; owner is kept, but execute reads neither it nor
 * emitter.
 */
class OpenModelCommand implements BaseController.Command {

    final BusinessController owner;
    final String tag;

    OpenModelCommand(BusinessController owner, String tag) {

        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("openModel", null, tag);
    }
}
