/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): the wrapper itself, its
 * builder and its created state, with the members the app calls.
 */
package com.belnofen.search.agent;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds one web view inside a frame (web view, the library's error layer, progress indicator) and
 * gives the app its url loader, views, lifecycle, script runner, JS interfaces and back().
 */
public class AgentWeb {

    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(WebView webView, FrameLayout frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment.getContext());
    }

    /**
     * Goes back in the page history; false when there is nothing to go back to.
     */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsAccess getJsAccessEntrace() {
        return new JsAccess();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }

        public FrameLayout getWebParentLayout() {
            return frame;
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.stopLoading();
            frame.removeView(webView);
            webView.destroy();
        }
    }

    public class JsAccess {
        public void callJs(String script) {
            webView.evaluateJavascript(script, null);
        }
    }

    public class JsInterfaceHolder {
        public void addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
        }
    }

    /**
     * Builder: parent and layout params, indicator colour and height (dp), web view, clients,
     * settings callback, how other apps' pages open, whether to intercept unknown addresses.
     */
    public static class CommonBuilder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeight;
        private WebView webView;
        private BaseWebViewClient webViewClient;
        private BaseWebChromeClient webChromeClient;
        private WebClientSettings settings;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public CommonBuilder useDefaultIndicator(int indicatorColor, int indicatorHeight) {
            this.indicatorColor = indicatorColor;
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(BaseWebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(BaseWebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebClientSettings(WebClientSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * Puts the web view, the error layer (empty and hidden here) and the indicator into a
         * frame inside the parent.
         */
        public PreAgentWeb createAgentWeb() {
            if (webView == null) webView = new WebView(context);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            View errorLayer = new View(context);
            errorLayer.setVisibility(View.GONE);
            frame.addView(errorLayer);
            WebIndicator indicator = new WebIndicator(context, indicatorColor);
            frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) (indicatorHeight * context.getResources().getDisplayMetrics().density + 0.5f)));
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(this, new AgentWeb(webView, frame), indicator);
        }
    }

    /**
     * The created wrapper: ready() hands the clients to the web view, go(url) loads the first page.
     */
    public static class PreAgentWeb {
        private final CommonBuilder builder;
        private final AgentWeb agentWeb;
        private final WebIndicator indicator;

        PreAgentWeb(CommonBuilder builder, AgentWeb agentWeb, WebIndicator indicator) {
            this.builder = builder;
            this.agentWeb = agentWeb;
            this.indicator = indicator;
        }

        public PreAgentWeb ready() {
            builder.webViewClient.settings = builder.settings;
            builder.webViewClient.openOtherPageWays = builder.openOtherPageWays;
            builder.webViewClient.interceptUnknownUrl = builder.interceptUnknownUrl;
            builder.webChromeClient.indicator = indicator;
            agentWeb.webView.setWebViewClient(builder.webViewClient);
            agentWeb.webView.setWebChromeClient(builder.webChromeClient);
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
