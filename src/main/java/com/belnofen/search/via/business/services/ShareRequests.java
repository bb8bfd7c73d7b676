/*
 * A single static lookup that passes ShareRequest.class to the inherited getService and casts the
 * result to ShareRequest.
 */
package com.belnofen.search.via.business.services;

import com.belnofen.search.via.business.request.ShareRequest;

import lib.service.core.api.base.ServiceManager;

/**
* @ClassName: ShareRequests
* @Description: 获取ShareRequest的实现
*/
public class ShareRequests extends ServiceManager {

  public static ShareRequest getShareRequest() {
    return (ShareRequest) getService(ShareRequest.class);
  }

}
