/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): the web-view client the app's
 * clients extend; with unknown addresses intercepted, a link to another app goes to the settings
 * callback first and is then opened the way the builder chose (ASK: after the user's yes).
 */
package com.belnofen.search.agent;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class BaseWebViewClient extends WebViewClient {

    WebClientSettings settings;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (!interceptUnknownUrl || URLUtil.isNetworkUrl(url) || URLUtil.isFileUrl(url)
                || URLUtil.isDataUrl(url) || URLUtil.isAboutUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            return false;
        }
        if (settings != null && settings.dispatchCommand(Uri.parse(url).getScheme(), url.split("/"), url)) {
            return true;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(url)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openOtherApp(view, url);
                        }
                    })
                    .show();
        }
        return true;
    }

    private void openOtherApp(WebView view, String url) {
        try {
            view.getContext().startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null));
        } catch (URISyntaxException | ActivityNotFoundException ignored) {
            // no app takes this address
        }
    }
}
