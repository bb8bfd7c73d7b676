/*
 * Removes one ModelType through the DAO that AppPreferences returns for the ModelType class,
 * despite the word Update in the class name.
 */
package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelTypePresenter.deleteModelType. It deletes the given row.
 */
class UpdateModelTypeTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;
    final ModelType modelType;

    UpdateModelTypeTask(ModelTypePresenter owner, ModelType modelType) {
        this.owner = owner;
        this.modelType = modelType;
    }

    /**
     * The updateModelTypeList tag is shared with InsertModelTypeTask and UpdateModelTypeListTask,
     * so listeners that refresh the type list on it also react to deletes. Models belonging to the
     * deleted type are not touched here.
     */
    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // The payload is whether the DAO's delete succeeded.
        return new BusinessResult("updateModelTypeList", ((ModelTypeDao) AppPreferences.get(ModelType.class)).delete(modelType));
    }
}
