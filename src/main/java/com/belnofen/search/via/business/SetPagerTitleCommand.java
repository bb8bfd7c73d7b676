/*
 * Carries the suggestion and the model id from PagerController.setPagerTitle into a
 * "setPagerTitle" event, keeping that order; owner and emitter are never read, and no argument is
 * checked.
 */
package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class SetPagerTitleCommand implements BaseController.Command {

    final PagerController owner;
    final String first;
    final String second;

    SetPagerTitleCommand(PagerController owner, String first, String second) {

        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("setPagerTitle", first, second);
    }
}
