/*
 * Chrome client that passes each page title the web view reports, after the base handler has run,
 * to an optional TitleListener; with no listener set the title is dropped.
 */
package com.belnofen.search.common.view.webview;

import android.webkit.WebView;

import com.belnofen.search.agent.BaseWebChromeClient;

public class TitleAwareWebChromeClient extends BaseWebChromeClient {

  private TitleListener titleListener;

  public interface TitleListener {
    void onTitleReceived(String title);
  }

  public void setTitleListener(TitleListener titleListener){
    this.titleListener = titleListener;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);

    if(titleListener != null){
      titleListener.onTitleReceived(title);
    }
  }
}
