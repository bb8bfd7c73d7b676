/*
 * Implements WebClientSettings with a dispatchCommand that returns false for every input. It holds
 * the WebViewModule that created it.
 */
package com.belnofen.search.di.view;

import com.belnofen.search.agent.WebClientSettings;

class WebClientCallbackHandler implements WebClientSettings {

    final WebViewModule webViewModule;

    WebClientCallbackHandler(WebViewModule webViewModule) {
        this.webViewModule = webViewModule;
    }

    // No commands are handled here.
    @Override
    public boolean dispatchCommand(String command, String[] urlParts, String request) {
        return false;
    }
}
