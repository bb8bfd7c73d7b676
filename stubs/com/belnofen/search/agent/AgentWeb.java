/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): the wrapper itself, its
 * builder (b_2) and its started state (e_2), with the scrambled members the app calls.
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
 * gives the app its loader f(), views g(), lifecycle h(), script runner c(), JS interfaces d()
 * and back a().
 */
public class AgentWeb {

    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(WebView webView, FrameLayout frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public static b_2 a(Fragment fragment) {
        return new b_2(fragment.getContext());
    }

    /**
     * Goes back in the page history; false when there is nothing to go back to.
     */
    public boolean a() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public UrlLoader f() {
        return new UrlLoader();
    }

    public WebCreator g() {
        return new WebCreator();
    }

    public WebLifeCycle h() {
        return new WebLifeCycle();
    }

    public JsAccess c() {
        return new JsAccess();
    }

    public JsInterfaceHolder d() {
        return new JsInterfaceHolder();
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public class WebCreator {
        public WebView a() {
            return webView;
        }

        public FrameLayout b() {
            return frame;
        }
    }

    public class WebLifeCycle {
        /**
         * onResume
         */
        public void a() {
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
        public void a(String script) {
            webView.evaluateJavascript(script, null);
        }
    }

    public class JsInterfaceHolder {
        public void a(String name, Object object) {
            webView.addJavascriptInterface(object, name);
        }
    }

    /**
     * Builder: parent and layout params, indicator colour and height (dp), web view, clients,
     * settings callback, how other apps' pages open, b() to intercept unknown addresses, a() to
     * create.
     */
    public static class b_2 {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeight;
        private WebView webView;
        private BaseWebViewClient webViewClient;
        private BaseWebChromeClient webChromeClient;
        private aa settings;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        b_2(Context context) {
            this.context = context;
        }

        public b_2 a(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public b_2 a(int indicatorColor, int indicatorHeight) {
            this.indicatorColor = indicatorColor;
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        public b_2 a(WebView webView) {
            this.webView = webView;
            return this;
        }

        public b_2 a(BaseWebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public b_2 a(BaseWebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public b_2 a(aa settings) {
            this.settings = settings;
            return this;
        }

        public b_2 a(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public b_2 b() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * Puts the web view, the error layer (empty and hidden here) and the indicator into a
         * frame inside the parent.
         */
        public e_2 a() {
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
            return new e_2(this, new AgentWeb(webView, frame), indicator);
        }
    }

    /**
     * The created wrapper: a() hands the clients to the web view, a(url) loads the first page.
     */
    public static class e_2 {
        private final b_2 builder;
        private final AgentWeb agentWeb;
        private final WebIndicator indicator;

        e_2(b_2 builder, AgentWeb agentWeb, WebIndicator indicator) {
            this.builder = builder;
            this.agentWeb = agentWeb;
            this.indicator = indicator;
        }

        public e_2 a() {
            builder.webViewClient.settings = builder.settings;
            builder.webViewClient.openOtherPageWays = builder.openOtherPageWays;
            builder.webViewClient.interceptUnknownUrl = builder.interceptUnknownUrl;
            builder.webChromeClient.indicator = indicator;
            agentWeb.webView.setWebViewClient(builder.webViewClient);
            agentWeb.webView.setWebChromeClient(builder.webChromeClient);
            return this;
        }

        public AgentWeb a(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
