package com.belnofen.search.via.business.request;

import lib.page.core.api.host.PageHost;
import lib.service.core.api.base.IService;

/**
 * Obtained through ShareRequests.getShareRequest, which looks it up by this interface class.
 */
public interface ShareRequest extends IService {
  void shareContent(PageHost open, String title, String content, String imageUrl, String source);
}
