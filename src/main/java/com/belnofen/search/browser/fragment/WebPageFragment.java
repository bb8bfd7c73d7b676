/*
 * Hosts one browser page. registerEvents injects the web view, its clients, settings, layout
 * params and lazy dialogs through Dagger before registering on the bus, and initView and
 * bindListeners use those fields, so injection must come first. initView wraps them in an AgentWeb
 * that starts on buildUrl(), exposes a JavaScript object and moves the progress indicator to the
 * bottom. The page is driven by named bus events, most of which act only when their payload equals
 * this fragment's tag, so several pages can listen on one bus. A Model given through setModel
 * chooses the starting URL and a script run once its page has loaded; urlLoaded makes
 * loadIfPending load each model's URL once.
 */
package com.belnofen.search.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belnofen.search.R;
import com.belnofen.search.agent.AgentWeb;
import com.belnofen.search.agent.DefaultWebClient;
import com.belnofen.search.agent.WebIndicator;
import com.belnofen.search.agent.WebClientSettings;
import com.belnofen.search.common.view.layout.MirrorSwipeBackLayout;
import com.belnofen.search.common.view.webview.AdBlockWebViewClient;
import com.belnofen.search.common.view.webview.OneWebView;
import com.belnofen.search.common.view.webview.TitleAwareWebChromeClient;
import com.belnofen.search.core.config.Constants;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.core.model.event.PreferenceEvent;
import com.belnofen.search.core.ui.base.BaseBindingFragment;
import com.belnofen.search.databinding.WebPageBinding;
import com.belnofen.search.di.component.fragment.DaggerViewComponent;
import com.belnofen.search.di.view.WebViewModule;
import com.belnofen.search.ui.browser.dialog.DownloadDialog;
import com.belnofen.search.ui.browser.dialog.ShareDialog;
import com.belnofen.search.ui.search.bridge.JsInterfaceFactory;
import com.belnofen.search.via.business.services.HistoryRequests;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toolkit.bus.rx.core.event.BusEvent;
import toolkit.bus.rx.core.event.EventBusHelper;
import toolkit.framework.app.AppPreferences;

public class WebPageFragment extends BaseBindingFragment<WebPageBinding> implements MirrorSwipeBackLayout.SwipeBackListener, AdBlockWebViewClient.PageListener, TitleAwareWebChromeClient.TitleListener, DownloadListener {

    /**
     * Dagger's Lazy builds the share dialog on the first get() and returns that same instance
     * afterwards.
     */
    dagger.Lazy<ShareDialog> shareDialogProvider;
    private String pageTitle;
    /**
     * Same lazy single instance, which lets onDownloadStart check whether it is already shown.
     */
    dagger.Lazy<DownloadDialog> downloadDialogProvider;
    WebClientSettings webClientSettings;
    AdBlockWebViewClient webViewClient;
    OneWebView webView;
    TitleAwareWebChromeClient webChromeClient;
    FrameLayout.LayoutParams webLayoutParams;
    JsInterfaceFactory jsInterfaceFactory;
    private AgentWeb agentWeb;
    /**
     * True once buildUrl has run for the current model; setModel clears it so loadIfPending loads
     * again.
     */
    private boolean urlLoaded;
    /**
     * Null means the page stays on the search-engine URL and onPageLoaded runs no script.
     */
    private Model model;
    /**
     * Stays null unless attachIndicator finds a WebIndicator as the parent's third child.
     */
    private WebIndicator progressIndicator;

    /**
     * 创建fragment实例
     *
     * @return web fragment
     */
    public static WebPageFragment newInstance() {
        return new WebPageFragment();
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    /**
     * 加载页面
     */
    public void loadCurrentUrl() {
        // Returns early before the view and AgentWeb exist, and also when no model is set, even
        // though buildUrl has a search-engine fallback.
        if (!viewCreated || model == null || agentWeb == null) return;
        agentWeb.getUrlLoader().loadUrl(buildUrl());
    }

    /**
     * 构造加载的url
     *
     * @return url
     */
    private String buildUrl() {
        // Set before either return, so the search-engine fallback also counts as loaded for
        // loadIfPending.
        urlLoaded = true;
        if (model == null) return Constants.searchEngineUrl;
        // The close and stop button is requested only for model URLs, never for the plain
        // search-engine page.
        HistoryRequests.getSearchRequest().showCloseAndStopButton(getRequestTag());
        // A model's name is a format pattern filled with its tag, e.g. name "find %s" with tag
        // "cats" gives "find cats"; onPageLoaded looks for the same formatted name.
        return String.format(model.getName(), model.getTag());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aw;
    }

    /**
     * 注入JS接口
     */
    private void addQuarkSearchInterface() {
        // Needs agentWeb, so it can only run after initView has created it; the object is built
        // with this fragment's request tag.
        agentWeb.getJsInterfaceHolder().addJavaObject("quarkSearch", jsInterfaceFactory.create(getRequestTag()));
    }

    @Override
    protected void registerEvents() {
        // A new component is built on each call; injecting before registering means any event
        // handler sees filled fields.
        DaggerViewComponent.builder().webViewModule(new WebViewModule(this)).build().inject(this);
        EventBusHelper.register(this);
    }

    @Override
    protected void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    public void setModel(Model model) {
        this.model = model;
        // Clearing the flag lets the next loadIfPending load the new model's URL.
        this.urlLoaded = false;
    }

    @Override
    public void onWebEvent(BusEvent event) {
        switch ((String) event.getName()) {
            // Not filtered by tag: every page that has an AgentWeb loads the URL.
            case "loadUrl": {
                if (agentWeb == null) return;
                String url = (String) event.getData();
                agentWeb.getUrlLoader().loadUrl(url);
                // Any URL other than the current search-engine URL gets the close and stop button,
                // matching buildUrl.
                if (!url.equals(Constants.searchEngineUrl)) {
                    HistoryRequests.getSearchRequest().showCloseAndStopButton(getRequestTag());
                }
                break;
            }
            case "pageTitleChange":

                // Only the visible page whose tag matches pushes its stored title.
                if (event.getData().equals(getTag()) && isPageVisible()) {
                    HistoryRequests.getTagRequest().setPagerTitle(pageTitle, getRequestTag());
                }
                break;
            case "getUrl":

                if (!event.getData().equals(getTag()) || !isPageVisible() || agentWeb == null)
                    return;
                // Reopens search starting from this page's current URL.
                HistoryRequests.getSearchRequest().openSearch(agentWeb.getWebCreator().getWebView().getUrl(), getRequestTag());
                break;
            case "setWebLiteCycle":

                if (agentWeb == null || !event.getData().equals(getTag())) return;

                // Resets progress to 0, then resumes the page and turns hardware layering back on,
                // as onResume does but without the state notification.
                if (progressIndicator != null) progressIndicator.setProgress(0);
                agentWeb.getWebLifeCycle().onResume();
                agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                break;
            case "refreshPage":

                if (!event.getData().equals(getTag())) return;
                // Reloads only the page whose tag matches.
                agentWeb.getWebCreator().getWebView().reload();
                break;
            case "share":

                if (!event.getData().equals(getTag()) || agentWeb == null)
                    return;
                // The bundled home page is shared as two fixed strings instead of its file URL;
                // any other page shares its URL and title, with a default string when no title has
                // arrived.
                if (agentWeb.getWebCreator().getWebView().getUrl().equals("file:///android_asset/index.html")) {
                    shareDialogProvider.get().show(getChildFragmentManager(), getString(R.string.bu), getString(R.string.da));
                } else {
                    shareDialogProvider.get().show(getChildFragmentManager(), agentWeb.getWebCreator().getWebView().getUrl(),
                            TextUtils.isEmpty(pageTitle) ? getString(R.string.b1) : pageTitle);
                }
                break;
            case "stopPager":

                // Stops loading only on the page whose tag matches.
                if (event.getData().equals(getTag()) && agentWeb != null)
                    agentWeb.getWebCreator().getWebView().stopLoading();
                break;
            case "findText":

                // The payload here is the search text, not a tag, so every page that has an
                // AgentWeb starts the search.
                if (agentWeb == null)
                    return;
                agentWeb.getWebCreator().getWebView().findAllAsync((String) event.getData());
                break;
            case "findTextForword":

                if (!event.getData().equals(getTag()))
                    return;
                // findNext(true) moves to the next match.
                agentWeb.getWebCreator().getWebView().findNext(true);
                break;
            case "findTextNext":

                if (!event.getData().equals(getTag()))
                    return;
                // findNext(false) moves to the previous match.
                agentWeb.getWebCreator().getWebView().findNext(false);
                break;
        }
    }

    @Override
    protected String[] getRequiredPermissions() {
        return null;
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void goBack() {
        if (agentWeb == null)
            return;

        agentWeb.back();
    }

    @Override
    public void goForward() {
        if (agentWeb == null)
            return;

        agentWeb.getWebCreator().getWebView().goForward();
    }

    @Override
    public void onDestroy() {
        // Releases the web view before super.onDestroy and clears webView, so a later preference
        // event returns early instead of touching a destroyed view.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            webView.removeAllViews();
            binding.swipeBackLayout.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The dialog is a single lazy instance, so a download that starts while it is shown is
        // dropped.
        if (downloadDialogProvider.get().isAdded())
            return;
        downloadDialogProvider.get().show(getChildFragmentManager(), url, contentDisposition, mimetype, contentLength);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (agentWeb == null)
            return;

        // Pauses the page, reports the state change, and drops the hardware layer while the page
        // is hidden; onResume undoes all three.
        agentWeb.getWebLifeCycle().onPause();
        HistoryRequests.getSearchRequest().notifyPagerStateChange(getTag(), getRequestTag());
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceEvent(PreferenceEvent event) {
        // After onDestroy the web view is gone, so preference changes are ignored.
        if (webView == null) return;
        if (event.getKey().equals(getString(R.string.c5))) {
            webView.setFontSize();
        } else if (event.getKey().equals(getString(R.string.eb))) {
            webView.setUserAgent();
        } else if (event.getKey().equals(getString(R.string.cb))) {
            // Updates the static search-engine URL, which all pages read.
            setSearchEngine(getContext());
        } else if (event.getKey().equals(getString(R.string.cp))) {
            webView.setTrace();
        } else if (event.getKey().equals(getString(R.string.ee))) {
            webView.setZoomPage();
        } else if (event.getKey().equals(getString(R.string.ce))) {
            webView.setJavaScript();
        } else if (event.getKey().equals(getString(R.string.ae))) {
            // The ad-block client is told to reread its setting only if it was injected.
            if (webViewClient != null)
                webViewClient.refreshAdBlockSetting();
        }
    }

    /**
     * Sets the stored search engine; the launcher applies it the same way.
     */
    public static void setSearchEngine(Context context) {
        // The stored index selects an entry of array d, with 0 as the default. An index equal to
        // the array length selects the custom URL saved under ca, keeping the current URL if none
        // is saved; any other index must lie inside the array. E.g. with 4 entries, index 2 gives
        // the third entry and index 4 the custom URL.
        String[] items = context.getResources().getStringArray(R.array.d);
        int value = AppPreferences.getInstance().getPreferences().getInt(context.getString(R.string.cc), 0);
        Constants.searchEngineUrl = items.length == value ? AppPreferences.getInstance().getPreferences().getString(context.getString(R.string.ca),
                Constants.searchEngineUrl) : context.getResources().getStringArray(R.array.d)[value];
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb == null)
            return;

        agentWeb.getWebLifeCycle().onResume();
        // Reports the state change with this fragment's tag, as onPause does.
        HistoryRequests.getSearchRequest().notifyPagerStateChange(getTag(), getRequestTag());
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onPrepareData() {

    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void loadIfPending() {
        super.loadIfPending();
        // Loads only if buildUrl has not run since the last setModel; needs agentWeb, so initView
        // must have run.
        if (!urlLoaded)
            agentWeb.getUrlLoader().loadUrl(buildUrl());
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void prepareView() {
        // Loading is left to initView, which already starts on buildUrl().
        prepared = true;
    }

    @Override
    protected void bindListeners() {
        binding.swipeBackLayout.setSwipeBackListener(this);
        // Uses injected fields, so registerEvents must have run first.
        webViewClient.setPageListener(this);
        webView.setDownloadListener(this);
        webChromeClient.setTitleListener(this);
    }

    @Override
    protected void initView() {

        // The indicator gets colour ag, with 3 passed as its size.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(binding.swipeBackLayout, webLayoutParams)
                .useDefaultIndicator(ContextCompat.getColor(getHostContext(), R.color.ag), 3);

        builder.setWebView(webView);
        builder.setWebViewClient(webViewClient);
        builder.setWebChromeClient(webChromeClient);
        builder.setWebClientSettings(webClientSettings);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);

        builder.interceptUnkownUrl();
        AgentWeb.PreAgentWeb ready = builder.createAgentWeb();
        // ready() must come before go(), and go(buildUrl()) sets urlLoaded for whatever model is
        // set now.
        ready.ready();

        agentWeb = ready.go(buildUrl());

        // Called after agentWeb is assigned, which this method needs.
        addQuarkSearchInterface();

        // The indicator is looked up in AgentWeb's parent layout after it has been built.
        attachIndicator(agentWeb.getWebCreator().getWebParentLayout());
    }

    /**
     * 将WebIndicator提取出来
     *
     * @param indicatorContainer 父容器
     */
    protected void attachIndicator(FrameLayout indicatorContainer) {
        // With exactly two children getChildAt(2) returns null and the instanceof test fails, so
        // only a third child that is a WebIndicator is taken.
        if (indicatorContainer.getChildCount() < 2) return;
        if (indicatorContainer.getChildAt(2) instanceof WebIndicator) {
            progressIndicator = (WebIndicator) indicatorContainer.getChildAt(2);
            ((FrameLayout.LayoutParams) progressIndicator.getLayoutParams()).gravity = Gravity.BOTTOM;
        }
    }

    @Override
    public void onPageBegan() {

    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        if (model == null) return;
        // The URL test uses the same formatted name as buildUrl; the script is the model's url
        // field formatted with the tag, e.g. url "go('%s')" with tag "cats" runs go('cats').
        if (model.isEnabled() && url.contains(String.format(model.getName(), model.getTag()))) {
            agentWeb.getJsAccessEntrace().callJs(String.format(model.getUrl(), model.getTag()));
        }
    }

    @Override
    public void onHistoryItem(String title, String body) {
        Record record = new Record();
        record.setTitle(title);
        record.setBody(body);
        // Each record is stamped with the current time in milliseconds.
        record.setTimestamp(System.currentTimeMillis());
        ((RecordDao) AppPreferences.get(Record.class)).insert(record);
    }

    @Override
    public void onTitleReceived(String title) {
        // Kept for pageTitleChange and share; the notification carries this fragment's tag so
        // listeners can tell which page changed.
        pageTitle = title;
        HistoryRequests.getSearchRequest().notifyTitleChange(getTag(), getRequestTag());
    }
}
