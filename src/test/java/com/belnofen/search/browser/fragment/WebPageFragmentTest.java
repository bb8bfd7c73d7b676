/*
 * Drives the first result page inside a real MainActivity. The tests call the page's
 * WebViewClient, WebChromeClient, download listener and script bridge directly through the shadow
 * web view, then check what was loaded, evaluated, recorded or started. Preference changes reach
 * the page by writing the store and then posting the shared PreferenceChangeEvent on the default
 * EventBus. Each test gets a fresh activity in setUp, and tearDown restores the static search
 * engine URL, the whitelist and the Rx scheduler, since these outlive the activity.
 */
package com.belnofen.search.browser.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.belnofen.search.R;
import com.belnofen.search.app.event.PreferenceChangeEvent;
import com.belnofen.search.core.config.Constants;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.repertory.bean.DomainWhitelist;
import com.belnofen.search.via.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Scanner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import toolkit.framework.app.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result page as MainActivity hosts it ("browserFragment:0"), with the web view of
 * Robolectric's ShadowWebView: page loads are driven through the page's own clients.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {

    /**
     * The bundled home page; the recording test expects a load of it never to be stored.
     */
    private static final String HOME = "file:///android_asset/index.html";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebPageFragment page;
    private ShadowWebView web;
    /**
     * Captured when JUnit creates the instance for each test, so tearDown can put back the static
     * Constants.searchEngineUrl that the search engine test overwrites.
     */
    private final String searchEngineUrl = Constants.searchEngineUrl;

    @Before
    public void setUp() {
        // Work the page schedules on the io scheduler runs inline on the calling thread, so it has
        // finished when the call returns and the assertions follow.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains the main looper so posted work, such as pending fragment commits, has run before
        // the page is looked up by its tag.
        idle();
        page = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag("browserFragment:0");
        // The shadow records loaded URLs, evaluated scripts and the clients the page installed,
        // which the tests read back.
        web = shadowOf(page.webView);
    }

    @After
    public void tearDown() {
        // Takes the activity through its whole teardown before the static state it touched is
        // reset.
        controller.pause().stop().destroy();
        RxJavaPlugins.reset();
        Constants.searchEngineUrl = searchEngineUrl;
        DomainWhitelist.setWhitelist(Collections.<String>emptySet());
    }

    @Test
    public void modelPageLoadsItsUrlAndRunsItsScriptThere() {
        // The model's name is the URL template and its url field is the script template. With the
        // tag "cats" the page loads data:text/html,cats, and after the finish callback it
        // evaluates document.title='cats'.
        page.setModel(model(true, "data:text/html,%s", "cats"));
        page.loadCurrentUrl();
        assertEquals("data:text/html,cats", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(page.webView, "data:text/html,cats");
        assertEquals("document.title='cats'", web.getLastEvaluatedJavascript());

        // a disabled model's name is filled with the query too; its script does not run
        page.setModel(model(false, "about:blank#%s", "dogs"));
        page.loadCurrentUrl();
        assertEquals("about:blank#dogs", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(page.webView, "about:blank#dogs");
        // The last evaluated script is still the one from the first load, which shows the disabled
        // model ran nothing.
        assertEquals("document.title='cats'", web.getLastEvaluatedJavascript());
    }

    @Test
    public void pageWithoutModelLoadsTheSearchEngine() {
        // With no model set, the load done during setup is the current search engine URL.
        assertEquals(Constants.searchEngineUrl, web.getLastLoadedUrl());
    }

    @Test
    public void finishedPageIsRecordedOnceAndTheHomePageNever() {
        // Rows are counted through the Record table registered in AppPreferences.
        RecordDao records = (RecordDao) AppPreferences.get(Record.class);
        long before = records.getDao().count();
        WebViewClient client = web.getWebViewClient();
        // The home page goes through start and finish, then another page finishes twice. Only one
        // row may be added, so neither the home page nor the repeated finish is stored.
        client.onPageStarted(page.webView, HOME, null);
        client.onPageFinished(page.webView, HOME);
        client.onPageStarted(page.webView, "about:blank#one", null);
        client.onPageFinished(page.webView, "about:blank#one");
        client.onPageFinished(page.webView, "about:blank#one");
        assertEquals(before + 1, records.getDao().count());
    }

    @Test
    public void listedAdHostGetsTheEmptyResponseUntilAdBlockIsOff() throws Exception {
        DomainWhitelist.setWhitelist(Collections.singleton("ads.example"));
        String count = activity.getString(R.string.ad);
        int blocked = AppPreferences.getInstance().getStore().getInt(count, 0);
        // For a host on the whitelist, the intercepted request gets a response whose stream is
        // empty (read returns -1), and the count stored under R.string.ad rises by one. Another
        // host gets null, which makes the web view load it itself.
        WebResourceResponse response = web.getWebViewClient().shouldInterceptRequest(page.webView, "https://ads.example/a.js");
        assertEquals(-1, response.getData().read());
        assertEquals(blocked + 1, AppPreferences.getInstance().getStore().getInt(count, 0));
        assertNull(web.getWebViewClient().shouldInterceptRequest(page.webView, "https://news.example/a.js"));

        // Once false is stored under R.string.e4 and the R.string.ae key is posted, the same ad
        // URL is no longer intercepted.
        AppPreferences.getInstance().getStore().putBoolean(activity.getString(R.string.e4), false);
        postPreference(R.string.ae);
        assertNull(web.getWebViewClient().shouldInterceptRequest(page.webView, "https://ads.example/a.js"));
    }

    @Test
    public void shareHandsUrlAndTitleToTheChooser() {
        // The URL comes from loadUrl and the title from the chrome client's title callback. Share
        // then starts a chooser whose wrapped EXTRA_INTENT carries both.
        page.webView.loadUrl("data:text/html,hi");
        web.getWebChromeClient().onReceivedTitle(page.webView, "Hi");
        share();
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("data:text/html,hi", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_SUBJECT));

        // For the home page, the shared text and subject come from string resources instead of the
        // file URL.
        page.webView.loadUrl(HOME);
        share();
        sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.bu), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.da), sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void downloadStartAsksOnceAndHandsTheFileToDownloadManager() {
        String url = "http://127.0.0.1/files/report.pdf";
        // The same download is started twice, yet only one dialog may be shown, titled with the
        // file name from the URL path.
        web.getDownloadListener().onDownloadStart(url, "agent", null, "application/pdf", 2048);
        idle();
        web.getDownloadListener().onDownloadStart(url, "agent", null, "application/pdf", 2048);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("report.pdf", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Confirming the dialog must enqueue exactly one request with the system DownloadManager.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void preferenceChangesReachTheOpenPage() {
        // The event carries only a key, so each value is written to the store before its key is
        // posted. The text zoom is stored as the string "130" and must come back as the int 130.
        AppPreferences.getInstance().getStore().putString(activity.getString(R.string.c5), "130");
        AppPreferences.getInstance().getStore().putBoolean(activity.getString(R.string.e6), true);
        AppPreferences.getInstance().getStore().putBoolean(activity.getString(R.string.e7), false);
        AppPreferences.getInstance().getStore().putBoolean(activity.getString(R.string.e5), false);
        postPreference(R.string.c5);
        postPreference(R.string.cp);
        postPreference(R.string.ee);
        postPreference(R.string.ce);
        WebSettings settings = page.webView.getSettings();
        assertEquals(130, settings.getTextZoom());
        assertTrue(settings.getDatabaseEnabled());
        assertFalse(settings.supportZoom());
        assertFalse(settings.getJavaScriptEnabled());

        String platforms = activity.getString(R.string.ag);
        // With the platform index at 1, the string stored under R.string.eb must appear in
        // parentheses in the agent. With the index set to the array's length, one past its last
        // entry, the agent must equal the string stored under R.string.ea.
        AppPreferences.getInstance().getStore().putInt(platforms, 1);
        AppPreferences.getInstance().getStore().putString(activity.getString(R.string.eb), "X11; Linux x86_64");
        postPreference(R.string.eb);
        assertTrue(settings.getUserAgentString().contains("(X11; Linux x86_64)"));
        AppPreferences.getInstance().getStore().putInt(platforms, activity.getResources().getStringArray(R.array.j).length);
        AppPreferences.getInstance().getStore().putString(activity.getString(R.string.ea), "MyAgent/1.0");
        postPreference(R.string.eb);
        assertEquals("MyAgent/1.0", settings.getUserAgentString());
    }

    @Test
    public void searchEngineChangeReachesPagesWithoutModel() {
        String position = activity.getString(R.string.cc);
        // With the index at 1, entry 1 of array d becomes the search engine URL. An index equal to
        // the array length, one past its last entry, takes the URL stored under R.string.ca.
        AppPreferences.getInstance().getStore().putInt(position, 1);
        postPreference(R.string.cb);
        assertEquals(activity.getResources().getStringArray(R.array.d)[1], Constants.searchEngineUrl);
        AppPreferences.getInstance().getStore().putInt(position, activity.getResources().getStringArray(R.array.d).length);
        AppPreferences.getInstance().getStore().putString(activity.getString(R.string.ca), "https://search.example/");
        postPreference(R.string.cb);
        assertEquals("https://search.example/", Constants.searchEngineUrl);
    }

    @Test
    public void swipesGoBackAndForward() {
        // Two history entries give the web view a page to go back to. A swipe from x=10 to
        // width-10 must call goBack once, and the opposite swipe goForward once.
        web.pushEntryToHistory("about:blank#one");
        web.pushEntryToHistory("about:blank#two");
        View layout = page.getView();
        swipe(layout, 10, layout.getWidth() - 10);
        assertEquals(1, web.getGoBackInvocations());
        swipe(layout, layout.getWidth() - 10, 10);
        assertEquals(1, web.getGoForwardInvocations());
    }

    @Test
    public void homePageSearchBoxOpensTheSearchDialog() throws Exception {
        // Reads the whole asset (delimiter \A) to check that the home page calls the bridge's
        // openSearch. The method is then called by reflection, as the page's script would call it,
        // after checking it carries @JavascriptInterface, which the web view needs to expose it to
        // scripts.
        try (InputStream in = activity.getAssets().open("index.html")) {
            assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("window.quarkSearch.openSearch("));
        }
        Object bridge = web.getJavascriptInterface("quarkSearch");
        Method openSearch = bridge.getClass().getMethod("openSearch", String.class);
        assertNotNull(openSearch.getAnnotation(JavascriptInterface.class));
        openSearch.invoke(bridge, "cats");
        idle();
        // The call must end with the search dialog added under the tag openSearch.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("openSearch").isAdded());
    }

    /**
     * The query in the tag fills the %s of both the name and the url template.
     */
    private Model model(boolean enabled, String name, String query) {
        Model model = new Model();
        model.setEnabled(enabled);
        model.setName(name);
        model.setUrl("document.title='%s'");
        model.setTag(query);
        return model;
    }

    private void share() {
        // Asks the search actions to share the page tagged browserFragment:0, then drains so the
        // chooser start is recorded.
        HistoryRequests.getSearchActions().share("browserFragment:0", "test");
        idle();
    }

    private void postPreference(int key) {
        // Reuses the single shared PreferenceChangeEvent, setting its key to the resource string
        // before posting it.
        PreferenceChangeEvent.instance.setKey(activity.getString(key));
        EventBus.getDefault().post(PreferenceChangeEvent.instance);
    }

    private static void swipe(View view, float fromX, float toX) {
        // A down and an up 100 ms apart, at the given x values with y moving from 100 to 110, form
        // a horizontal swipe on the page layout.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 110, 0));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as dialog shows and fragment commits the
        // page posted.
        ShadowLooper.idleMainLooper();
    }
}
