/*
 * Persists a reordered ModelType list for ModelTypePresenter.updateModelTypeList through the DAO
 * that AppPreferences returns for the ModelType class.
 */
package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

class UpdateModelTypeListTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;
    final int position;
    final List<ModelType> modelTypes;

    UpdateModelTypeListTask(ModelTypePresenter owner, int position, List<ModelType> modelTypes) {
        this.owner = owner;
        this.position = position;
        this.modelTypes = modelTypes;
    }

    /**
     * Every entry is renumbered in list order, so the stored order is the order shown, and the
     * whole list is written back.
     */
    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {

        // For example, a list of three types gets positions 0, 1 and 2 in list order, whatever
        // they held before. An empty list skips the loop, and updateAll then receives an empty
        // list.
        for (int i = 0; i < modelTypes.size(); i++) {
            modelTypes.get(i).setPosition(i);
        }

        // The payload is whatever updateAll returns, under the updateModelTypeList tag that insert
        // and delete also use.
        return new BusinessResult("updateModelTypeList", ((ModelTypeDao) AppPreferences.get(ModelType.class)).updateAll(modelTypes));
    }
}
