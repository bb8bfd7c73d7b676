/*
 * Static lookups for the three model list services. Each getter passes the interface's Class to
 * the inherited getService and casts the result to that interface.
 */
package com.belnofen.search.via.business.services;

import com.belnofen.search.via.business.request.ListRequest;
import com.belnofen.search.via.business.request.ModelListRequest;
import com.belnofen.search.via.business.request.ResultRequest;

import lib.service.core.api.base.ServiceManager;

/**
* @ClassName: ModelRequests
* @Description: 按接口类型获取列表请求的实现
*/
public class ModelRequests extends ServiceManager {

  public static ResultRequest getResultRequest() {
    // The key Class and the cast type must match, or the lookup fails at run time with
    // ClassCastException.
    return (ResultRequest) getService(ResultRequest.class);
  }

  public static ModelListRequest getModelListRequest() {
    return (ModelListRequest) getService(ModelListRequest.class);
  }

  public static ListRequest getListRequest() {
    return (ListRequest) getService(ListRequest.class);
  }

}
