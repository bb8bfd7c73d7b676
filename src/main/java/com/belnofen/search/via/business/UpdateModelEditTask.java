/*
 * Saves the model edited on screen through the Model DAO fetched from AppPreferences, for
 * ModelEditPresenter.updateModelEdit.
 */
package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.core.db.dao.ModelDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class UpdateModelEditTask implements BaseBusiness.Task {
    final ModelEditPresenter owner;
    final Model model;

    UpdateModelEditTask(ModelEditPresenter owner, Model model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // The payload is true for any nonzero value returned by insertOrReplace and false for 0,
        // under the updateModelEdit tag.
        return new BusinessResult("updateModelEdit", ((ModelDao) AppPreferences.get(Model.class)).getDao().insertOrReplace(model) != 0);
    }
}
