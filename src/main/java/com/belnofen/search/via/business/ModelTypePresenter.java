package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.ListRequest;
import com.belnofen.search.via.business.services.ModelRequests;

import java.util.List;

/**
 * Method names differ from what runs: start loads the list, stop shows the fragment, reset
 * finishes the activity, and removeItem deletes the row.
 */
public class ModelTypePresenter extends BaseBusiness<ModelRequests> implements ListRequest {

    public ModelTypePresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {
        submit(new LoadModelTypeTask(this));
    }

    @Override
    public void stop() {
        submit(new ShowModelTypeTask(this));
    }

    @Override
    public void dismiss() {
        submit(new DismissModelTypeDialogTask(this));
    }

    @Override
    public void reset() {
        submit(new FinishModelActivityTask(this));
    }

    @Override
    public void addItem(ModelType modelType) {
        submit(new InsertModelTypeTask(this, modelType));
    }

    @Override
    public void removeItem(ModelType modelType) {
        submit(new UpdateModelTypeTask(this, modelType));
    }

    @Override
    public void addAll(List<ModelType> items, int startPosition) {
        // The task constructor takes the position before the list, the reverse of this method's
        // order.
        submit(new UpdateModelTypeListTask(this, startPosition, items));
    }
}
