/*
 * Declares keyword and edit-box operations, each taking a tag except addKeyword: loading keywords
 * for a PageHost, clearing keywords, filling or clearing the edit text and showing the model
 * window; obtained through HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import lib.page.core.api.host.PageHost;
import lib.service.core.api.base.IService;

public interface RecordRequest extends IService {

  void loadKeywords(PageHost host, String keyword, String tag);

  void loadModelType(ModelType modelType, String tag);

  void addKeyword(String keyword);

  void cleanEditText(String tag);

  void cleanKeywords(String tag);

  void showModelWindow(String tag);

  void insertEditText(String keyword, String tag);

}
