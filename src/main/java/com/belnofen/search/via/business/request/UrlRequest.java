/*
 * Declares tab layout operations: set the titles, select a position and clear the tabs; obtained
 * through HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import lib.service.core.api.base.IService;

public interface UrlRequest extends IService {

  void setTabLayoutTabs(String[] titles, String tag);

  void setTab(int position, String tag);

  void cleanTabs(String tag);

}
