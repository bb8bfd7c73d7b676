/*
 * Picks the model type to show for KeywordBusiness.loadModelType. call keeps the given type when
 * the ModelType table still holds a row whose id equals that type's parent id; otherwise it falls
 * back to the first stored row. The choice is posted as "loadNormalModelType" under the caller's
 * tag.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.db.entity.ModelType;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class LoadModelTypeAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    final ModelType modelType;
    final String tag;

    LoadModelTypeAction(KeywordBusiness business, ModelType modelType, String tag) {
        this.business = business;
        this.modelType = modelType;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        ModelType result;
        // Matches by id, so a type no longer in the table, or a null type, uses the fallback.
        if (modelType != null && ((ModelTypeDao) AppPreferences.table(ModelType.class)).getDao().queryBuilder()
                .where(ModelTypeTableDao.Properties.id.eq(modelType.getParentId())).buildCount().count() > 0L) {
            // Only a kept type is reset; a fallback row is returned as the DAO built it.
            modelType.resetModels();
            result = modelType;
        } else {
            // Fall back to the first stored type, if any
            long count = ((ModelTypeDao) AppPreferences.table(ModelType.class)).count();
            if (count == 0L) {
                // With an empty table the event still fires, with a null payload.
                result = null;
            } else {
                // get(0) has a row to read because count was above 0.
                result = ((ModelTypeDao) AppPreferences.table(ModelType.class)).queryBuilder().limit(1).build().list().get(0);
            }
        }
        return new BusinessEvent("loadNormalModelType", result, tag);
    }
}
