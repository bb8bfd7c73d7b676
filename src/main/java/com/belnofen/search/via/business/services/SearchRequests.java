/*
 * A single static lookup that passes ModelRequest.class to the inherited getService and casts the
 * result to ModelRequest.
 */
package com.belnofen.search.via.business.services;

import com.belnofen.search.via.business.request.ModelRequest;

import lib.service.core.api.base.ServiceManager;

/**
* @ClassName: SearchRequests
* @Description: 获取ModelRequest的实现
*/
public class SearchRequests extends ServiceManager {

  public static ModelRequest getModelRequest() {
    return (ModelRequest) getService(ModelRequest.class);
  }

}
