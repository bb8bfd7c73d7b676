/*
 * Resets and rereads the model list of the given ModelType for ModelsPresenter.reloadModels.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.ModelType;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelsPresenter.reloadModels. It is identical in effect and tag to LoadModelsTask.
 */
class ReloadModelsTask implements BaseBusiness.Task {
    final ModelsPresenter owner;
    final ModelType modelType;

    ReloadModelsTask(ModelsPresenter owner, ModelType modelType) {
        this.owner = owner;
        this.modelType = modelType;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // The reset comes first so getModels is read after it. The tag is loadModels, not
        // reloadModels, so listeners cannot tell a reload from a first load.
        modelType.resetModels();
        return new BusinessResult("loadModels", modelType.getModels());
    }
}
