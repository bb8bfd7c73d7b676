package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.via.business.request.ResultRequest;
import com.belnofen.search.via.business.services.ModelRequests;

/**
 * updateModelEdit writes the model and reports the outcome. showModelEditFragment only asks for the
 * edit fragment to be shown and closes nothing.
 */
public class ModelEditPresenter extends BaseBusiness<ModelRequests> implements ResultRequest {

    public ModelEditPresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void updateModelEdit(Model model) {
        submit(new UpdateModelEditTask(this, model));
    }

    @Override
    public void showModelEditFragment() {
        submit(new ShowModelEditTask(this));
    }
}
