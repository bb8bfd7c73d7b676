/*
 * Builds a "submitUrl" event for BusinessController.submitUrl. first goes through
 * PreferenceChangeEvent.convert when execute runs, not when the command is built; the converted
 * value fills the middle slot, and second goes last unchanged.
 */
package com.belnofen.search.via.business;

import com.belnofen.search.common.event.PreferenceChangeEvent;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class SubmitUrlCommand implements BaseController.Command {

    final BusinessController owner;
    final String first;
    final String second;

    SubmitUrlCommand(BusinessController owner, String first, String second) {

        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        return new Event("submitUrl", PreferenceChangeEvent.convert(first), second);
    }
}
