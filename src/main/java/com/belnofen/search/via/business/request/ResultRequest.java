/*
 * Declares editing of one Model: pass it in, then show the edit fragment; obtained through
 * ModelRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.Model;

import lib.service.core.api.base.IService;

public interface ResultRequest extends IService {

  void updateModelEdit(Model model);

  void showModelEditFragment();

}
