/*
 * Declares operations on the models of one ModelType: load, reload, delete, update with a position
 * and show the fragment; obtained through ModelRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;

import java.util.List;

import lib.service.core.api.base.IService;

public interface ModelListRequest extends IService {

  void deleteModel(Model model);

  void updateModelsList(List<Model> models, int position);

  void reloadModels(ModelType modelType);

  void loadModels(ModelType modelType);

  void showModelsFragment();

}
