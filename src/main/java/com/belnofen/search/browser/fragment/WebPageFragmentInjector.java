/*
 * Fills WebPageFragment's package-visible fields from one WebViewModule. injectMembers asks each
 * provider factory for a value and hands it to a static setter that only assigns the field. Six
 * fields get their object at once; the share and download dialogs get DoubleCheck.lazy wrappers,
 * so each dialog is built on the first get() and that instance is returned afterwards. Which
 * provider fills which field is set in injectMembers: web client settings come from
 * WebClientCallbackProvider, the web view client from WebChromeClientProvider, and the chrome
 * client from WebSettingsProvider.
 */
package com.belnofen.search.browser.fragment;

import android.widget.FrameLayout;

import com.belnofen.search.agent.WebClientSettings;
import com.belnofen.search.common.view.webview.AdBlockWebViewClient;
import com.belnofen.search.common.view.webview.OneWebView;
import com.belnofen.search.common.view.webview.TitleAwareWebChromeClient;
import com.belnofen.search.di.view.AppConfigProvider;
import com.belnofen.search.di.view.JsBridgeProvider;
import com.belnofen.search.di.view.LayoutParamsProvider;
import com.belnofen.search.di.view.WebChromeClientProvider;
import com.belnofen.search.di.view.WebClientCallbackProvider;
import com.belnofen.search.di.view.WebModelProvider;
import com.belnofen.search.di.view.WebSettingsProvider;
import com.belnofen.search.di.view.WebViewModule;
import com.belnofen.search.di.view.WebViewProvider;
import com.belnofen.search.ui.browser.dialog.DownloadDialog;
import com.belnofen.search.ui.browser.dialog.ShareDialog;
import com.belnofen.search.ui.search.bridge.JsInterfaceFactory;

import dagger.internal.DoubleCheck;

public final class WebPageFragmentInjector implements dagger.MembersInjector<WebPageFragment> {
  private final WebViewModule module;

  public WebPageFragmentInjector(WebViewModule module) {
    this.module = module;
  }

  @Override
  public void injectMembers(WebPageFragment instance) {
    // Provider factories are created anew on each injectMembers call, so whether two fragments
    // share an object depends only on what the module returns.
    injectWebClientSettings(instance, WebClientCallbackProvider.create(module).get());
    // The raw dagger.Lazy cast lets the wrapper fit the typed setter; the provider's get() is not
    // called until the first share event.
    injectShareDialogProvider(instance, (dagger.Lazy) DoubleCheck.lazy(WebModelProvider.create(module)));
    injectLayoutParams(instance, LayoutParamsProvider.create(module).get());
    injectJsInterfaceFactory(instance, JsBridgeProvider.create(module).get());
    injectWebView(instance, WebViewProvider.create(module).get());
    // The object from WebChromeClientProvider is handed to the AdBlockWebViewClient setter.
    injectWebViewClient(instance, WebChromeClientProvider.create(module).get());
    injectWebChromeClient(instance, WebSettingsProvider.create(module).get());
    // Wrapped lazily like the share dialog, so the download dialog is built on the first download
    // only.
    injectDownloadDialogProvider(instance, (dagger.Lazy) DoubleCheck.lazy(AppConfigProvider.create(module)));
  }

  public static void injectWebClientSettings(WebPageFragment instance,
      WebClientSettings webClientSettings) {
    // Setters do no null check; whatever the provider returns, including null, is stored as is.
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
