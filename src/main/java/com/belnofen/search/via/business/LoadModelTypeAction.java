package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.db.entity.ModelType;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

/**
 * Picks the ModelType to show: the given one if still stored, else the first stored row, else
 * null.
 */
class LoadModelTypeAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    final ModelType model;
    final String tag;

    LoadModelTypeAction(KeywordBusiness business, ModelType model, String tag) {
        this.business = business;
        this.model = model;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        ModelType result;
        // Matches by id, so a model no longer in the table, or a null model, uses the fallback.
        if (model != null && ((ModelTypeDao) AppPreferences.table(ModelType.class)).getDao().queryBuilder()
                .where(ModelTypeTableDao.Properties.id.eq(model.getParentId())).buildCount().count() > 0L) {
            model.resetModels();
            result = model;
        } else {
            // Fall back to the first stored type, if any
            long count = ((ModelTypeDao) AppPreferences.table(ModelType.class)).count();
            // Guards get(0), which would throw on an empty list.
            if (count == 0L) {
                result = null;
            } else {
                result = ((ModelTypeDao) AppPreferences.table(ModelType.class)).queryBuilder().limit(1).build().list().get(0);
            }
        }
        return new BusinessEvent("loadNormalModelType", result, tag);
    }
}
