package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.ModelListRequest;
import com.belnofen.search.via.business.services.ModelRequests;

import java.util.List;

/**
 * addModel runs a delete, clearModels only shows the fragment, and removeModel and updateModel
 * both reload the type's models.
 */
public class ModelsPresenter extends BaseBusiness<ModelRequests> implements ModelListRequest {

    public ModelsPresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void addModel(Model model) {
        submit(new InsertModelTask(this, model));
    }

    @Override
    public void clearModels() {
        submit(new ShowModelsTask(this));
    }

    @Override
    public void removeModel(ModelType modelType) {
        submit(new LoadModelsTask(this, modelType));
    }

    @Override
    public void updateModel(ModelType modelType) {
        submit(new ReloadModelsTask(this, modelType));
    }

    @Override
    public void addModels(List<Model> models, int startPosition) {
        // The task constructor takes the position before the list, the reverse of this method's
        // order.
        submit(new UpdateModelsListTask(this, startPosition, models));
    }
}
