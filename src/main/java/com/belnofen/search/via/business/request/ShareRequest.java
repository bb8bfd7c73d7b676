/*
 * Declares sending feedback with a name, content and contact, given a PageHost and a tag; obtained
 * through ShareRequests.
 */
package com.belnofen.search.via.business.request;

import lib.page.core.api.host.PageHost;
import lib.service.core.api.base.IService;

public interface ShareRequest extends IService {
  void sendFeedback(PageHost host, String name, String content, String contact, String tag);
}
