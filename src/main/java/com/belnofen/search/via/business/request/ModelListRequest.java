package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;

import java.util.List;

import lib.service.core.api.base.IService;

/**
 * Obtained through ModelRequests.getModelListRequest. Lookup is keyed on this interface class.
 */
public interface ModelListRequest extends IService {

  void addModel(Model value);

  void addModels(List<Model> values, int position);

  void updateModel(ModelType value);

  void removeModel(ModelType value);

  void clearModels();

}
