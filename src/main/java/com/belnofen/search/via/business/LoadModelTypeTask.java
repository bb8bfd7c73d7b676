/*
 * Reads all ModelType rows through the DAO from AppPreferences and returns them, with no filter,
 * as the loadModelType payload.
 */
package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class LoadModelTypeTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;

    LoadModelTypeTask(ModelTypePresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Rows are ordered by the Sort property ascending, so the list order on screen follows
        // that column; the whole result list is the payload.
        return new BusinessResult("loadModelType", ((ModelTypeDao) AppPreferences.get(ModelType.class)).queryBuilder().orderAsc(ModelTypeTableDao.Properties.Sort).list());
    }
}
