/*
 * Declares operations on the list of model types: load, insert, delete, update with a position,
 * show the fragment, dismiss the dialog and finish the activity; obtained through ModelRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import java.util.List;

import lib.service.core.api.base.IService;

public interface ListRequest extends IService {

  void loadModelTypes();

  void insertModelType(ModelType modelType);

  void updateModelTypeList(List<ModelType> modelTypes, int position);

  void showModelTypeFragment();

  void deleteModelType(ModelType modelType);

  void dismissModelTypeDialog();

  void finishModelActivity();
}
