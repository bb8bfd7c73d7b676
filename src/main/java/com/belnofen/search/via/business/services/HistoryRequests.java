/*
 * Static lookups for six request services. Each getter passes the interface's Class to the
 * inherited ServiceManager.getService and casts the returned object to that interface, so callers
 * depend only on the interface and never on an implementation class.
 */
package com.belnofen.search.via.business.services;

import com.belnofen.search.via.business.request.KeywordRequest;
import com.belnofen.search.via.business.request.RecordRequest;
import com.belnofen.search.via.business.request.SearchActions;
import com.belnofen.search.via.business.request.SearchRequest;
import com.belnofen.search.via.business.request.TagRequest;
import com.belnofen.search.via.business.request.UrlRequest;

import lib.service.core.api.base.ServiceManager;

/**
* @ClassName: HistoryRequests
* @Description: 按接口类型获取请求的实现
*/
public class HistoryRequests extends ServiceManager {
  public static SearchActions getSearchActions() {
    // The cast is checked only at run time: an object stored under this key that does not
    // implement SearchActions throws ClassCastException here.
    return (SearchActions) getService(SearchActions.class);
  }

  /**
   * To add a new request type, follow this pattern: an interface that extends IService and a
   * getter that uses the same Class as both key and cast.
   */
  public static SearchRequest getSearchRequest() {
    return (SearchRequest) getService(SearchRequest.class);
  }

  public static KeywordRequest getKeywordRequest() {
    return (KeywordRequest) getService(KeywordRequest.class);
  }

  public static RecordRequest getRecordRequest() {
    return (RecordRequest) getService(RecordRequest.class);
  }

  public static UrlRequest getUrlRequest() {
    return (UrlRequest) getService(UrlRequest.class);
  }

  public static TagRequest getTagRequest() {
    return (TagRequest) getService(TagRequest.class);
  }

}
