package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.core.db.dao.ModelDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelsPresenter.deleteModel.
 */
class InsertModelTask implements BaseBusiness.Task {
    final ModelsPresenter owner;
    final Model model;

    InsertModelTask(ModelsPresenter owner, Model model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Calls the DAO's delete on the model and reports under updateModelsList, the same tag as
        // list renumbering.
        return new BusinessResult("updateModelsList", ((ModelDao) AppPreferences.get(Model.class)).delete(model));
    }
}
