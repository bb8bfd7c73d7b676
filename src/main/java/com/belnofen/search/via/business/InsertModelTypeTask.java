/*
 * Writes one ModelType row through the DAO that AppPreferences returns for the ModelType class,
 * and reports the outcome under the type-list tag.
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
 * Task behind ModelTypePresenter.insertModelType.
 */
class InsertModelTypeTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;
    final ModelType modelType;

    InsertModelTypeTask(ModelTypePresenter owner, ModelType modelType) {
        this.owner = owner;
        this.modelType = modelType;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // The payload is true when insertOrReplace returns a nonzero value and false when it
        // returns 0. Delete and renumbering share the updateModelTypeList tag, so listeners see
        // all three as a list change.
        return new BusinessResult("updateModelTypeList", ((ModelTypeDao) AppPreferences.get(ModelType.class)).getDao().insertOrReplace(modelType) != 0);
    }
}
