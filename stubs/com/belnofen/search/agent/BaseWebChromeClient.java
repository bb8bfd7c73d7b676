/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): the chrome client the app's
 * clients extend; it moves the wrapper's progress indicator.
 */
package com.belnofen.search.agent;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BaseWebChromeClient extends WebChromeClient {

    WebIndicator indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) indicator.setProgress(newProgress);
    }
}
