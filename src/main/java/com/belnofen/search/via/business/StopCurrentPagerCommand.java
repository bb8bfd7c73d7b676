package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

/**
 * Builds a "stopCurrentPager" event holding the tag after a null slot; owner and emitter stay
 * unused.
 */
class StopCurrentPagerCommand implements BaseController.Command {

    final BusinessController owner;
    final String tag;

    StopCurrentPagerCommand(BusinessController owner, String tag) {

        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("stopCurrentPager", null, tag);
    }
}
