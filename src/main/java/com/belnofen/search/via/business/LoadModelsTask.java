/*
 * Refreshes the model list held by one ModelType and returns it in a loadModels BusinessResult.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.ModelType;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelsPresenter.loadModels. It does the same work, under the same loadModels tag,
 * as ReloadModelsTask.
 */
class LoadModelsTask implements BaseBusiness.Task {
    final ModelsPresenter owner;
    final ModelType modelType;

    LoadModelsTask(ModelsPresenter owner, ModelType modelType) {
        this.owner = owner;
        this.modelType = modelType;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Order matters here: getModels is read only after resetModels has run on the same
        // ModelType, so the payload reflects the state after the reset.
        modelType.resetModels();
        return new BusinessResult("loadModels", modelType.getModels());
    }
}
