package com.belnofen.search.via.business.request;

import lib.service.core.api.base.IService;

/**
 * Obtained through HistoryRequests.getUrlRequest, which looks it up by this interface class.
 */
public interface UrlRequest extends IService {

  void sendAll(String[] urls, String presentation);

  void sendCode(int code, String url);

  void upload(String key);

}
