/*
 * Declares page commands such as share, history, find text, settings and refresh, each taking a
 * tag string; obtained through HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import lib.service.core.api.base.IService;

public interface KeywordRequest extends IService {

  void sharePager(String tag);

  void openHistory(String tag);

  void showFindText(String tag);

  void modelStartActivity(String tag);

  void notifyPagerRefresh(String tag);

  void openSettings(String tag);

}
