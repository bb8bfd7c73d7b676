package com.belnofen.search.via.business.request;

import lib.service.core.api.base.IService;

/**
 * Obtained through HistoryRequests.getKeywordRequest, which looks it up by this interface class.
 */
public interface KeywordRequest extends IService {

  void load(String value);

  void expand(String value);

  void fetch(String value);

  void initialize(String value);

  void join(String value);

  void open(String value);

}
