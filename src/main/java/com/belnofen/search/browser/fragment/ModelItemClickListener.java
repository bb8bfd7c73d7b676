/*
 * Acts as the Snackbar action for one model row: pressing it asks the model list request service
 * to delete the model captured when the listener was built.
 */
package com.belnofen.search.browser.fragment;

import android.view.View;

import com.belnofen.search.db.entity.Model;
import com.belnofen.search.via.business.services.ModelRequests;

class ModelItemClickListener implements View.OnClickListener {

    final ModelsFragment owner;
    final Model model;

    ModelItemClickListener(ModelsFragment owner, Model model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        ModelRequests.getModelListRequest().deleteModel(model);
    }
}
