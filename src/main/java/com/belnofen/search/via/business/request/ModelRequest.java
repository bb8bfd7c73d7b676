/*
 * Declares history record operations: load and delete by tag, and clear the whole history;
 * obtained through SearchRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.Record;

import lib.service.core.api.base.IService;

public interface ModelRequest extends IService {

  void deleteHistory(Record record, String tag);

  void loadHistory(String tag);

  void cleanHistory();

}
