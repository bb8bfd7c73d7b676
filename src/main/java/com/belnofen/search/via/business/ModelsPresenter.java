/*
 * Maps each ModelListRequest call for models onto one task and submits it. No fields are kept, so
 * nothing is shared between calls.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.ModelListRequest;
import com.belnofen.search.via.business.services.ModelRequests;

import java.util.List;

/**
 * deleteModel runs InsertModelTask, which deletes, showModelsFragment only shows the fragment, and
 * loadModels and reloadModels both reload the type's models.
 */
public class ModelsPresenter extends BaseBusiness<ModelRequests> implements ModelListRequest {

    public ModelsPresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void deleteModel(Model model) {
        // A deletion reaches listeners as a list update under updateModelsList rather than under a
        // tag of its own.
        submit(new InsertModelTask(this, model));
    }

    @Override
    public void showModelsFragment() {
        submit(new ShowModelsTask(this));
    }

    @Override
    public void loadModels(ModelType modelType) {
        submit(new LoadModelsTask(this, modelType));
    }

    @Override
    public void reloadModels(ModelType modelType) {
        submit(new ReloadModelsTask(this, modelType));
    }

    @Override
    public void updateModelsList(List<Model> models, int startPosition) {
        // startPosition is passed before the list, which reverses the interface's argument order,
        // and it is stored in the task's position field.
        submit(new UpdateModelsListTask(this, startPosition, models));
    }
}
