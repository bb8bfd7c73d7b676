/*
 * Declares setting a pager title for a tag; obtained through HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import lib.service.core.api.base.IService;

public interface TagRequest extends IService {

  void setPagerTitle(String title, String tag);

}
