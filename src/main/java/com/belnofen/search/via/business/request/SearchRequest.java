/*
 * Declares search screen operations: text search under a ModelType, opening and submitting URLs,
 * adding and closing stacks, pager position, title and state notices, the menu, the model screen
 * and the close and stop button. Every method except autoSize takes a tag; obtained through
 * HistoryRequests.
 */
package com.belnofen.search.via.business.request;

import com.belnofen.search.db.entity.ModelType;

import lib.service.core.api.base.IService;

public interface SearchRequest extends IService {

  void textSearch(String query, ModelType modelType, String tag);

  void setRecyclerViewPager(int position, String tag);

  void closeCurrentStack(String tag);

  void openSearch(String query, String tag);

  void stopCurrentPager(String tag);

  void autoSize();

  void addStack(String tag);

  void notifyTitleChange(String pageTag, String tag);

  void submitUrl(String url, String tag);

  void notifyGetUrl(String tag);

  void notifyPagerStateChange(String pageTag, String tag);

  void setTaskDescription(String url, String tag);

  void openModel(String tag);

  void showMenuDialog(String tag);

  void showCloseAndStopButton(String tag);

  void hideCloseAndStopButton(String tag);

}
