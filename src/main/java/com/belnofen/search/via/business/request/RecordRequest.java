package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import lib.page.core.api.host.PageHost;
import lib.service.core.api.base.IService;

/**
 * Obtained through HistoryRequests.getRecordRequest. Implementations must be registered under this
 * interface class.
 */
public interface RecordRequest extends IService {

  void attach(PageHost action, String key, String value);

  void attachTo(ModelType value, String key);

  void showText(String value);

  void hideText(String value);

  void emit(String value);

  void post(String values);

  void dispatch(String key, String value);

}
