package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

/**
 * Builds a "cleanTabs" event carrying only the tag, with null in the middle slot.
 */
class CleanTabsCommand implements BaseController.Command {

    final TabController owner;
    final String tag;

    CleanTabsCommand(TabController owner, String tag) {

        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("cleanTabs", null, tag);
    }
}
