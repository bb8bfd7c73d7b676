package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

/**
 * Builds a "sharePager" event holding url after a null slot; owner and emitter stay unused.
 */
class SharePagerCommand implements BaseController.Command {

    final SearchPagePresenter owner;
    final String url;

    SharePagerCommand(SearchPagePresenter owner, String url) {

        this.owner = owner;
        this.url = url;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        Event event =
                new Event("sharePager", null, url);

        return event;
    }
}
