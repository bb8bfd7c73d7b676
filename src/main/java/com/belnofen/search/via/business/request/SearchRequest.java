package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import lib.service.core.api.base.IService;

/**
 * Obtained through HistoryRequests.getSearchRequest. Implementations must be registered under this
 * interface class, or the lookup's cast fails.
 */
public interface SearchRequest extends IService {

  void setEntry(String source, ModelType type, String value);

  void setLevel(int position, String value);

  void cancel(String key);

  void replace(String key, String value);

  void delete(String key);

  void hide();

  void showMessage(String title);

  void showDialog(String title, String message);

  void insert(String key, String values);

  void select(String key);

  void merge(String key, String value);

  void append(String key, String value);

  void query(String key);

  void refresh(String key);

  void sync(String key);

  void toast(String message);

}
