/*
 * Builds the objects a web view screen needs from a host view. The web view and the ad-blocking
 * client are created on the host's context. The layout params fill the parent, and the chrome
 * client and URL builder are plain new instances. The two dialogs come from their getInstance()
 * methods. The callback handler keeps a reference back to this module.
 */
package com.belnofen.search.di.view;

import android.widget.FrameLayout;

import com.belnofen.search.agent.WebClientSettings;
import com.belnofen.search.common.view.webview.AdBlockWebViewClient;
import com.belnofen.search.common.view.webview.OneWebView;
import com.belnofen.search.common.view.webview.TitleAwareWebChromeClient;
import com.belnofen.search.core.mvp.view.base.BaseView;
import com.belnofen.search.ui.web.helper.SearchUrlBuilder;
import com.belnofen.search.ui.widget.dialog.DownloadDialog;
import com.belnofen.search.ui.widget.dialog.ShareDialog;

public class WebViewModule {

    /**
     * Read by the methods that need a Context: the web view client and the web view.
     */
    private BaseView host;

    public WebViewModule(BaseView host) {
        this.host = host;
    }

    AdBlockWebViewClient provideWebChromeClient() {
        // A new client per call, built on the host's current context.
        return new com.belnofen.search.common.view.webview.AdBlockWebViewClient(host.getContext());
    }


    WebClientSettings provideWebClientCallback() {
        // Passes this module in, so the handler can reach the module that created it.
        return new WebClientCallbackHandler(this);
    }

    FrameLayout.LayoutParams provideLayoutParams() {
        // MATCH_PARENT in both dimensions, so the view fills its FrameLayout parent.
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
    }

    TitleAwareWebChromeClient provideWebSettings() {
        return new TitleAwareWebChromeClient();
    }

    OneWebView provideWebView() {
        // A new web view on each call. The host must have a context when this runs.
        return new OneWebView(host.getContext());
    }

    SearchUrlBuilder provideJsBridge() {
        return new SearchUrlBuilder();
    }

    DownloadDialog provideAppConfig() {
        // Not constructed here: each call returns whatever DownloadDialog.getInstance() gives.
        return DownloadDialog.getInstance();
    }

    ShareDialog provideWebModel() {
        return ShareDialog.getInstance();
    }
}
