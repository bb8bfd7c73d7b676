/*
 * Forwards each click to the list request's deleteModelType, always with the same ModelType object
 * held from construction.
 */
package com.belnofen.search.browser.fragment;

import android.view.View;

import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.services.ModelRequests;

/**
 * Deletes the model type captured when the listener was created.
 */
class ModelClickListener implements View.OnClickListener {
  final ModelTypeFragment fragment;

  final ModelType modelType;

  ModelClickListener(ModelTypeFragment fragment, ModelType modelType) {
    this.fragment = fragment;
    // Kept by reference, so changes made to this object before the click reach the delete call.
    this.modelType = modelType;
  }

  @Override
  public void onClick(View v) {
    ModelRequests.getListRequest().deleteModelType(modelType);
  }
}
