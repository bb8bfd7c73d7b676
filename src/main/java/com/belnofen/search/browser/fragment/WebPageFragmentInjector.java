package com.belnofen.search.browser.fragment;

import android.widget.FrameLayout;

import com.belnofen.search.agent.aa;
import com.belnofen.search.common.view.webview.AdBlockWebViewClient;
import com.belnofen.search.common.view.webview.OneWebView;
import com.belnofen.search.common.view.webview.TitleAwareWebChromeClient;
import com.belnofen.search.ui.browser.dialog.DownloadDialog;
import com.belnofen.search.ui.browser.dialog.ShareDialog;
import com.belnofen.search.ui.search.bridge.JsInterfaceFactory;

/**
 * Assigns WebPageFragment's injected fields directly, so those fields must not become private.
 * Each method only assigns the value and does no null check.
 */
public final class WebPageFragmentInjector implements dagger.MembersInjector<WebPageFragment> {
  public static void injectWebClientSettings(WebPageFragment instance,
      aa webClientSettings) {
    instance.webClientSettings = webClientSettings;
  }

  public static void injectShareDialogProvider(WebPageFragment instance,
      dagger.Lazy<ShareDialog> shareDialogProvider) {
    instance.shareDialogProvider = shareDialogProvider;
  }

  public static void injectLayoutParams(WebPageFragment instance,
      FrameLayout.LayoutParams webLayoutParams) {
    instance.webLayoutParams = webLayoutParams;
  }

  public static void injectJsInterfaceFactory(WebPageFragment instance,
      JsInterfaceFactory jsInterfaceFactory) {
    instance.jsInterfaceFactory = jsInterfaceFactory;
  }

  public static void injectWebView(WebPageFragment instance, OneWebView webView) {
    instance.webView = webView;
  }

  public static void injectWebViewClient(WebPageFragment instance,
      AdBlockWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  public static void injectWebChromeClient(WebPageFragment instance,
      TitleAwareWebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }

  public static void injectDownloadDialogProvider(WebPageFragment instance,
      dagger.Lazy<DownloadDialog> downloadDialogProvider) {
    instance.downloadDialogProvider = downloadDialogProvider;
  }
}
