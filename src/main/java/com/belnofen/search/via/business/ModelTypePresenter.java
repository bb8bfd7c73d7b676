/*
 * Turns each ListRequest call for model types into one BaseBusiness task that holds this presenter
 * and the call's arguments, then hands it to submit. The presenter keeps no state, so calls may
 * come in any order. Each task reads or writes through the DAO from AppPreferences.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.ListRequest;
import com.belnofen.search.via.business.services.ModelRequests;

import java.util.List;

/**
 * Each method submits the task of its name; deleteModelType deletes the row through
 * UpdateModelTypeTask.
 */
public class ModelTypePresenter extends BaseBusiness<ModelRequests> implements ListRequest {

    public ModelTypePresenter() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadModelTypes() {
        submit(new LoadModelTypeTask(this));
    }

    @Override
    public void showModelTypeFragment() {
        submit(new ShowModelTypeTask(this));
    }

    @Override
    public void dismissModelTypeDialog() {
        submit(new DismissModelTypeDialogTask(this));
    }

    @Override
    public void finishModelActivity() {
        submit(new FinishModelActivityTask(this));
    }

    /**
     * insertModelType and deleteModelType both end in an updateModelTypeList result, so a listener
     * that refreshes on that tag covers both.
     */
    @Override
    public void insertModelType(ModelType modelType) {
        submit(new InsertModelTypeTask(this, modelType));
    }

    @Override
    public void deleteModelType(ModelType modelType) {
        submit(new UpdateModelTypeTask(this, modelType));
    }

    /**
     * The argument order flips here: startPosition comes before items in the task constructor, so
     * swapping them in the call would not compile.
     */
    @Override
    public void updateModelTypeList(List<ModelType> items, int startPosition) {
        submit(new UpdateModelTypeListTask(this, startPosition, items));
    }
}
