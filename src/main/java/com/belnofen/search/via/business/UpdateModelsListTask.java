/*
 * Persists a reordered Model list for ModelsPresenter.updateModelsList by writing each model's
 * index back in one updateAll call.
 */
package com.belnofen.search.via.business;

import base.db.manager.AppPreferences;
import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.core.db.dao.ModelDao;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

class UpdateModelsListTask implements BaseBusiness.Task {
    final ModelsPresenter owner;
    final int position;
    final List<Model> models;

    UpdateModelsListTask(ModelsPresenter owner, int position, List<Model> models) {
        this.owner = owner;
        this.position = position;
        this.models = models;
    }

    /**
     * Every entry gets its list index, so the stored order is the order shown, and the whole list
     * is saved.
     */
    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {

        // For example, models [x, y, z] get indexes 0, 1 and 2. After z is moved to the top, the
        // list [z, x, y] stores z as 0. An empty list skips the loop.
        for (int i = 0; i < models.size(); i++) {
            models.get(i).setIndex(i);
        }

        // The tag is shared with model deletion, so a listener on updateModelsList sees both kinds
        // of change.
        return new BusinessResult("updateModelsList", ((ModelDao) AppPreferences.get(Model.class)).updateAll(models));
    }
}
