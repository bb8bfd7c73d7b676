/*
 * A single static lookup that passes ISplashRequest.class to the inherited getService and casts
 * the result to ISplashRequest.
 */
package com.belnofen.search.via.business.services;

import com.belnofen.search.via.business.request.ISplashRequest;

import lib.service.core.api.base.ServiceManager;

/**
* @ClassName: SplashRequests
* @Description: 获取ISplashRequest的实现
*/
public class SplashRequests extends ServiceManager {

  public static ISplashRequest getSplashRequest() {
    return (ISplashRequest) getService(ISplashRequest.class);
  }

}
