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
    final ModelType modelType;
    final String query;
    final String tag;

    TextSearchCommand(BusinessController owner, ModelType modelType, String query, String tag) {

        this.owner = owner;
        this.modelType = modelType;
        this.query = query;
        this.tag = tag;
    }

    /**
     * modelType must not be null. Every model from getModels gets query as its tag before the list
     * goes into the event; an empty list gives an event without models.
     */
    @Override
    public Event execute(ObservableEmitter<Event> emitter) throws IOException {

        List<Model> models = modelType.getModels();
        for(Model model : models) {

            model.setTag(query);
        }

        return new Event("textSearch", models, tag);
    }
}
