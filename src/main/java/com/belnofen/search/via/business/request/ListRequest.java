package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import java.util.List;

import lib.service.core.api.base.IService;

/**
 * Obtained through ModelRequests.getListRequest, which looks it up by this interface class.
 */
public interface ListRequest extends IService {

  void start();

  void addItem(ModelType value);

  void addAll(List<ModelType> values, int position);

  void stop();

  void removeItem(ModelType value);

  void dismiss();

  void reset();
}
