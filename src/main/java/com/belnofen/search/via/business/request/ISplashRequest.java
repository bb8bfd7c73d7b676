/*
 * Declares startup operations: loading from app assets, setting the home page and initializing
 * data from resources with a tag; obtained through SplashRequests.
 */
package com.belnofen.search.via.business.request;

import android.content.res.AssetManager;
import android.content.res.Resources;

import lib.service.core.api.base.IService;

public interface ISplashRequest extends IService {

  void loadAdBlock(AssetManager assets);

  void setHomePage();

  void initData(Resources resources, String tag);

}
