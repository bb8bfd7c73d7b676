/*
 * Packs a tab index and a tag from TabController.setTab into a "setTab" event. The int goes into a
 * slot that also takes null, so it is boxed and a receiver reads an Integer.
 */
package com.belnofen.search.via.business;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class SetTabCommand implements BaseController.Command {

    final TabController owner;
    final int tabIndex;
    final String tag;

    SetTabCommand(TabController owner, int tabIndex, String tag) {

        this.owner = owner;
        this.tabIndex = tabIndex;
        this.tag = tag;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("setTab", tabIndex, tag);
    }
}
