/*
 * Declares web page actions: clearing cache, web storage and cookies, loading, refreshing and
 * stopping pages, sharing, finding text forward and backward, and title and lifecycle hooks. Most
 * of them take both a pageTag and a tag string; obtained through HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import android.content.Context;

import lib.service.core.api.base.IService;

public interface SearchActions extends IService {

  void clearCache(Context context, String tag);

  void clearWebStorage(Context context, String tag);

  void getUrl(String pageTag, String tag);

  void stopPager(String pageTag, String tag);

  void findTextBackward(String pageTag, String tag);

  void refreshPage(String pageTag, String tag);

  void loadUrl(String url, String tag);

  void findTextNext(String pageTag, String tag);

  void share(String pageTag, String tag);

  void setWebLiteCycle(String pageTag, String tag);

  void pageTitleChange(String pageTag, String tag);

  void clearCookies(String tag);

  void findText(String text, String tag);

}
