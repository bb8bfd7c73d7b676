/*
 * Drives the settings screen the way a user reaches it: setUp starts MainActivity, finds the
 * WebView of its first browser fragment, opens the third item of the main menu and starts
 * SettingsActivity with the intent that item fires. Tests then tap rows found by their visible
 * text and read results from the shared AppPreferences store, from static fields such as
 * Constants.searchEngineUrl and from the page behind the settings screen. Every activity is kept
 * in controllers, and tearDown destroys them and restores the static state the tests change. After
 * each step, idle runs the main-looper work it posted.
 */
package com.belnofen.search.via.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.core.config.Constants;
import com.belnofen.search.server.ApiServer;
import com.belnofen.search.via.repertory.bean.DomainWhitelist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import toolkit.framework.app.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen as the main screen's menu opens it, with the main screen's page open behind
 * it; rows are driven by tapping them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Filled by start in launch order, so tearDown can pause, stop and destroy every activity,
     * including MainActivity behind the settings screen.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Captured before any test runs because the engine rows write this static field and it would
     * otherwise carry into later tests.
     */
    private final String engine = Constants.searchEngineUrl;
    private final File dataDirectory = Environment.getDataDirectory();
    private MainActivity main;
    private SettingsActivity settings;
    private WebView page;

    @Before
    public void setUp() {
        // Work scheduled on the RxJava IO scheduler runs on the calling thread instead, so its
        // results exist before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = start(Robolectric.buildActivity(MainActivity.class));
        // The fragment's view is searched depth-first, because the WebView sits somewhere inside
        // it.
        page = find(main.getSupportFragmentManager().findFragmentByTag("browserFragment:0").getView(), WebView.class);
        // Seeds a count of 7 under the R.string.ad key; the blocked-ads row later has to show "7".
        AppPreferences.getInstance().getStore().putInt(main.getString(R.string.ad), 7);
        main.binding.content.menuButton.performClick();
        idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 is the third menu entry; clicking it only records the started intent, which
        // getNextStartedActivity then returns.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        settings = start(Robolectric.buildActivity(SettingsActivity.class, intent));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        Constants.searchEngineUrl = engine;
        // Undoes the redirect of Environment's data directory made by the clearing test.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", dataDirectory);
        // Removes the trampoline handler so later tests get the normal IO scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void listChoicesAndCustomInputsAreStoredAndReachTheOpenPage() {
        String[] engines = settings.getResources().getStringArray(R.array.d);
        choose(R.string.cb, 1);
        assertEquals(engines[1], Constants.searchEngineUrl);
        assertEquals(engines[1], value(R.string.cb));
        // Index engines.length is one past the listed engines, which input treats as the custom
        // entry; the typed address replaces the static engine URL.
        input(R.string.cb, engines.length, "https://search.example/");
        assertEquals("https://search.example/", Constants.searchEngineUrl);

        choose(R.string.c5, 3);
        // Option 3 stores the string "130", and the open page's text zoom becomes the same 130.
        assertEquals("130", store().getString(settings.getString(R.string.c5), null));
        assertEquals(130, page.getSettings().getTextZoom());

        choose(R.string.eb, 2);
        assertTrue(page.getSettings().getUserAgentString().contains("(Windows NT 10.0; Win64; x64)"));
        // The count of R.array.j entries is again the index of the custom entry after the list.
        input(R.string.eb, settings.getResources().getStringArray(R.array.j).length, "MyAgent/1.0");
        assertEquals("MyAgent/1.0", page.getSettings().getUserAgentString());
        // Once a custom agent is set, the row shows the R.string.bp text and not the agent string.
        assertEquals(settings.getString(R.string.bp), value(R.string.eb));
    }

    @Test
    public void switchesAreStoredAndReachTheOpenPageAndBlockedAdsAreShown() throws Exception {
        assertEquals("7", value(R.string.settings_blocked_ads));
        DomainWhitelist.setWhitelist(Collections.singleton("ads.example"));
        WebViewClient client = shadowOf(page).getWebViewClient();
        // While blocking is on, a request to a whitelisted host gets a non-null replacement
        // response.
        assertTrue(client.shouldInterceptRequest(page, "https://ads.example/a.js") != null);

        for (int title : new int[]{R.string.ce, R.string.ee, R.string.cp, R.string.ae}) tap(title);
        // Each default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the assertion too.
        assertFalse(store().getBoolean(settings.getString(R.string.e5), true));
        assertFalse(store().getBoolean(settings.getString(R.string.e7), true));
        assertTrue(store().getBoolean(settings.getString(R.string.e6), false));
        assertFalse(store().getBoolean(settings.getString(R.string.e4), true));
        WebSettings web = page.getSettings();
        assertFalse(web.getJavaScriptEnabled());
        assertFalse(web.supportZoom());
        assertTrue(web.getDatabaseEnabled());
        assertNull(client.shouldInterceptRequest(page, "https://ads.example/a.js"));

        // a row that scrolling hands to another switch leaves the first switch's value alone
        View row = (View) text(R.string.ce).getParent();
        // Rebinding the holder of the R.string.ce row to the position of the R.string.cp row
        // imitates recycling during scrolling.
        RecyclerView rows = (RecyclerView) row.getParent();
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(row),
                rows.getChildAdapterPosition((View) text(R.string.cp).getParent()));
        assertFalse(store().getBoolean(settings.getString(R.string.e5), true));
    }

    @Test
    public void clearingEmptiesCacheCookiesAndWebStorage() throws Exception {
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        // The device's data directory (/data) is the sandbox's for this test.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", settings.getDataDir());
        // Local storage sits at data/<package>/app_webview/Local Storage under that data
        // directory, so the leveldb file inside it should disappear.
        File storage = new File(settings.getDataDir(), "data/" + settings.getPackageName() + "/app_webview/Local Storage");
        assertTrue(storage.mkdirs());
        File stored = new File(storage, "leveldb");
        assertTrue(stored.createNewFile());
        CookieManager.getInstance().setCookie("https://example.com/", "a=b");

        confirm(R.string.settings_cache);
        assertFalse(cached.exists());
        // Clearing the cache also shows the R.string.settings_cleared toast.
        assertEquals(settings.getString(R.string.settings_cleared), ShadowToast.getTextOfLatestToast());
        confirm(R.string.settings_cookies);
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"));
        confirm(R.string.settings_web_storage);
        assertFalse(stored.exists());
    }

    @Test
    public void feedbackChecksItsInputsAndShowsTheServerAnswer() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        try {
            tap(R.string.settings_feedback);
            View form = settings.findViewById(R.id.submit_button).getRootView();
            EditText name = form.findViewById(R.id.name_input);
            EditText content = form.findViewById(R.id.content_input);
            form.findViewById(R.id.submit_button).performClick();
            idle();
            // Submitting with both fields empty only gives the empty-input toast.
            assertEquals(settings.getString(R.string.feedback_input_empty), ShadowToast.getTextOfLatestToast());

            name.setText(" ");
            content.setText("Pages load slowly");
            form.findViewById(R.id.submit_button).performClick();
            idle();
            // A name of one space is not refused by the empty check; the toast then reads "title
            // is empty" and the form stays on the back stack.
            assertEquals("title is empty", ShadowToast.getTextOfLatestToast());
            assertEquals(1, settings.getSupportFragmentManager().getBackStackEntryCount());

            name.setText("Ann");
            form.findViewById(R.id.submit_button).performClick();
            idle();
            assertEquals("feedback received", ShadowToast.getTextOfLatestToast());
            // The server recorded the submitted content, which shows that the request reached it.
            assertEquals("Pages load slowly", server.feedback().get(0).text);
            assertEquals("", content.getText().toString());
            // After a successful submit the content field is cleared and the form is popped from
            // the back stack.
            assertEquals(0, settings.getSupportFragmentManager().getBackStackEntryCount());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop();
        }
    }

    private <T extends android.app.Activity> T start(ActivityController<T> controller) {
        // The controller is recorded before idling, so tearDown still destroys it if idle throws.
        controllers.add(controller.setup());
        idle();
        return controller.get();
    }

    private AppPreferences.Store store() {
        return AppPreferences.getInstance().getStore();
    }

    /** Picks an option of the list row shown as the given summary. */
    private void choose(int summary, int option) {
        tap(summary);
        // The row's options dialog is the latest dialog; its list carries the framework id
        // android.R.id.list.
        ListView options = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        // getChildAt counts only the visible children, so it matches the option index only while
        // the list is scrolled to its top.
        options.performItemClick(options.getChildAt(option), option, option);
        idle();
    }

    /** Picks the custom option of a list row and submits the text. */
    private void input(int summary, int option, String text) {
        choose(summary, option);
        // The custom entry opens a second dialog with a text field, and button1 is its positive
        // button.
        ShadowDialog.getLatestDialog().<EditText>findViewById(android.R.id.edit).setText(text);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Taps a clear row and the action of the snackbar that asks to confirm. */
    private void confirm(int key) {
        tap(key);
        View decor = settings.getWindow().getDecorView();
        // The snackbar lives in the settings window's decor view, so its action is looked up
        // there.
        decor.findViewById(R.id.snackbar_action).performClick();
        idle();
    }

    private void tap(int text) {
        ((View) text(text).getParent()).performClick();
        idle();
    }

    /** The text shown after a row's title. */
    private String value(int text) {
        ViewGroup row = (ViewGroup) text(text).getParent();
        // A row's title is child 0 of its parent and the shown value is child 1.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private TextView text(int text) {
        List<View> found = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(
                (ArrayList<View>) found, settings.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: a view that is itself of the type wins, otherwise children are tried in
        // order; null means no match in the whole subtree.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Runs main-looper tasks due within one second of simulated time, so delayed posts such as
        // dialog and snackbar work also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
