/*
 * Web view client that, while the stored ad-block preference is on, answers each request whose URL
 * DomainWhitelist.isWhitelisted accepts with an empty text/plain response and adds one to a stored
 * counter. It also reports page start, page finish and one history entry per started load to a
 * PageListener. onPageStarted raises pendingHistoryRecord, and the next onPageFinished that finds
 * a listener clears it and reads the current back-forward item. The local index asset page is
 * never reported as history.
 */
package com.belnofen.search.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import base.framework.app.AppPreferences;

import com.belnofen.search.R;
import com.belnofen.search.agent.BaseWebViewClient;
import com.belnofen.search.via.repertory.bean.DomainWhitelist;

import java.io.ByteArrayInputStream;

public class AdBlockWebViewClient extends BaseWebViewClient {

  private PageListener pageListener;
  private Context context;
  /**
   * Read once in the constructor, defaulting to true when unset; a later change to the preference
   * has no effect until refreshAdBlockSetting runs.
   */
  private boolean adBlockEnabled;
  /**
   * Set by every onPageStarted and cleared by the first following onPageFinished that has a
   * listener, so a load that finishes more than once after a single start yields one history
   * entry.
   */
  private boolean pendingHistoryRecord;

  public AdBlockWebViewClient(Context context) {
    this.context = context;
    adBlockEnabled = AppPreferences.getInstance().getStore().getBoolean(context.getString(R.string.e4), true);
  }

  public interface PageListener {
    void onPageLoaded(WebView view, String url);

    void onHistoryItem(String title, String url);

    void onPageBegan();
  }

  public void setPageListener(PageListener pageListener) {
    this.pageListener = pageListener;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);

    // Returning here leaves pendingHistoryRecord set, so the entry is reported by a later finish
    // once a listener is attached.
    if (pageListener == null) {
      return;
    }

    pageListener.onPageLoaded(view, url);
    if (pendingHistoryRecord) {
      pendingHistoryRecord = false;
      // The current back-forward item carries the title the page ended with; when the list has no
      // current item, the finished URL is passed as both title and URL.
      WebBackForwardList webBackForwardList = view.copyBackForwardList();
      WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
      if (null == currentItem) {
        if (!url.equals("file:///android_asset/index.html")) {
          pageListener.onHistoryItem(url, url);
        }
      } else {
        String title = currentItem.getTitle();
        String historyUrl = currentItem.getUrl();
        if (!historyUrl.equals("file:///android_asset/index.html")) {
          pageListener.onHistoryItem(title, historyUrl);
        }
      }
    }


  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    pendingHistoryRecord = true;
    if (pageListener != null) {
      pageListener.onPageBegan();
    }
  }

  @Nullable
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // A request that does not match, or any request while ad blocking is off, goes on to the base
    // client unchanged.
    if(adBlockEnabled && DomainWhitelist.isWhitelisted(request.getUrl().toString())) {
      // count the blocked request and answer with an empty body
      AppPreferences.getInstance().getStore().putInt(context.getString(R.string.ad),
          AppPreferences.getInstance().getStore()
              .getInt(context.getString(R.string.ad), 0) + 1);
      return new WebResourceResponse("text/plain", "UTF-8",
          new ByteArrayInputStream("".getBytes()));
    }
    return super.shouldInterceptRequest(view, request);
  }

  /**
   * Re-reads the same key and default as the constructor; neither shouldInterceptRequest overload
   * reads the store for this flag, so call this after the setting changes.
   */
  public void refreshAdBlockSetting() {
    adBlockEnabled = AppPreferences.getInstance().getStore().getBoolean(context.getString(R.string.e4), true);
  }



  /**
   * Same matching, counting and empty response as the request-based overload, for callers that use
   * the older String form.
   */
  @Nullable
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    if(adBlockEnabled && DomainWhitelist.isWhitelisted(url)) {
      AppPreferences.getInstance().getStore().putInt(context.getString(R.string.ad),
          AppPreferences.getInstance().getStore()
              .getInt(context.getString(R.string.ad), 0) + 1);
      return new WebResourceResponse("text/plain", "UTF-8",
          new ByteArrayInputStream("".getBytes()));
    }
    return super.shouldInterceptRequest(view, url);
  }
}
