package com.belnofen.search.via.business.request;

import android.content.Context;

import lib.service.core.api.base.IService;

/**
 * Obtained through HistoryRequests.getSearchActions. Implementations must be registered under this
 * interface class, or the lookup's cast fails.
 */
public interface SearchActions extends IService {

  void openPage(Context action, String pageName);

  void openLink(Context action, String url);

  void saveValue(String key, String value);

  void setField(String key, String value);

  void setItem(String key, String value);

  void setTitle(String source, String value);

  void setLabel(String value, String message);

  void setSubtitle(String value, String message);

  void setIcon(String value, String message);

  void setColor(String key, String value);

  void setTag(String action, String sort);

  void remove(String value);

  void update(String source, String retrieve);

}
