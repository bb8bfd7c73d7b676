package com.belnofen.search.via.business;

import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;

import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import lib.mvp.rx.core.BaseController;
import lib.mvp.rx.core.event.Event;

class TextSearchCommand implements BaseController.Command {

    final BusinessController owner;
    final ModelType source;
    final String query;
    final String title;

    TextSearchCommand(BusinessController owner, ModelType source, String query, String title) {

        this.owner = owner;
        this.source = source;
        this.query = query;
        this.title = title;
    }

    /**
     * source must not be null. Every model from getModels gets query as its tag before the list
     * goes into the event; an empty list gives an event without models.
     */
    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        List<Model> models = source.getModels();
        for(Model model : models) {

            model.setTag(query);
        }

        return new Event("textSearch", models, title);
    }
}
