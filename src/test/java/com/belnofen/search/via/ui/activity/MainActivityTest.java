/*
 * Starts the main screen through SplashActivity's first-run setup, or straight from an intent, and
 * checks it by clicking its controls, swiping, choosing menu entries and sending search requests
 * as its dialogs do. Every controller startWith builds is kept so teardown can close it, and every
 * event the hub posts is recorded so a step can read the last one with a given key. Each WebView
 * page is found through its fragment tag "browserFragment:" plus the page index, and what it
 * loaded is read from its Robolectric shadow.
 */
package com.belnofen.search.via.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.config.Constants;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.core.util.PreferenceChangeEvent;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.services.HistoryRequests;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import toolkit.framework.app.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the launcher opens it (or as a VIEW intent does), driven through its own
 * controls and the requests its dialogs make. Result pages load about:blank / file:// URLs only.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The URL page 0 returns to when the result pages are closed.
     */
    private static final String HOME = PreferenceChangeEvent.NEXT_SHOW_CHANGE_PAGE_LOAD_URL;

    /**
     * Each MainActivity built by startWith, in start order; tests with a second window pick one by
     * index.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final List<HubEvent> events = new ArrayList<>();
    private final EventHub.Receiver recorder = events::add;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Runs io work on the calling thread so database work finishes inside each step.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        EventHub.register(recorder);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        EventHub.unregister(recorder);
        RxJavaPlugins.reset();
    }

    @Test
    public void typedUrlLoadsOnPageZeroAndShowsTheTitleBar() {
        start();
        // Three models give three result pages; choosing tab 1 makes page 1 current before the
        // typed URL arrives.
        query("cats", 3);
        tabs().getTabAt(1).select();
        idle();
        HistoryRequests.getSearchRequest().submitUrl("file:///android_asset/index.html#typed", "SearchDialog");
        idle();
        // The typed URL goes to page 0 and the other result pages are dropped: one page left, no
        // fragment for page 1, pager back at item 0.
        assertEquals("file:///android_asset/index.html#typed", loaded(0));
        assertEquals(1, activity.recyclerAdapter.getItemCount());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("browserFragment:1"));
        assertEquals(0, activity.binding.keywordsPager.getCurrentItem());
    }

    @Test
    public void queryOpensOnePageAndOneTabPerModel() {
        start();
        query("cats", 3);
        assertEquals(3, activity.recyclerAdapter.getItemCount());
        assertEquals(3, tabs().getTabCount());
        assertEquals(1, activity.binding.keywordsPager.getCurrentItem());
        // Each model's name is "about:blank#i-%s" and the query text takes the %s, so page 0 of
        // "cats" loads "about:blank#0-cats".
        assertEquals("about:blank#0-cats", loaded(0));
        for (int i = 1; i < 3; i++) {
            tabs().getTabAt(i).select();
            idle();
            assertEquals("about:blank#" + i + "-cats", loaded(i));
        }

        // A query on a type without models shows toast R.string.cl and keeps the three pages of
        // "cats".
        query("dogs", 0);
        assertEquals(activity.getString(R.string.cl), ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.recyclerAdapter.getItemCount());

        // the pager list hears of the pages added and removed as they are
        List<String> changes = new ArrayList<>();
        activity.recyclerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("+" + start + "," + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("-" + start + "," + count);
            }
        });
        query("birds", 5);
        query("fish", 2);
        // From 3 pages, "birds" with 5 models adds 2 at position 3; "fish" with 2 then removes 3
        // from position 2.
        assertEquals("[+3,2, -2,3]", changes.toString());
    }

    @Test
    public void pagesSwitchByTabAndBySwipeAndStopAtBothEnds() {
        start();
        query("cats", 3);
        tabs().getTabAt(2).select();
        idle();
        assertEquals(2, shownPage());
        // A swipe towards item 2 on the last page leaves the page where it is, and the slide pager
        // snaps back to its middle item 1.
        swipe(2);
        assertEquals(2, shownPage());
        assertEquals(1, activity.binding.content.slidePager.getCurrentItem());
        swipe(0);
        assertEquals(1, shownPage());
        // From page 1 the first of these reaches page 0 and the second stays there.
        swipe(0);
        swipe(0);
        assertEquals(0, shownPage());
    }

    @Test
    public void titleOfTheCurrentPageIsShown() {
        start();
        WebView web = webView(0);
        // A title reported for page 0's WebView appears in the R.id.go text of keywordsAdapter's
        // item 0.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Cats page");
        idle();
        TextView title = activity.keywordsAdapter.getItem(0).getView().findViewById(R.id.go);
        assertEquals("Cats page", title.getText().toString());
    }

    @Test
    public void findBarSearchesTheCurrentPage() {
        start();
        // Menu entry 5 swaps the toolbar for the find bar.
        menu(5);
        assertEquals(View.VISIBLE, activity.binding.findBar.getVisibility());
        assertEquals(View.GONE, activity.binding.content.toolbar.getVisibility());
        activity.binding.findInput.setText("cat");
        idle();
        // Typing posts findText carrying the typed text.
        assertEquals("cat", event("findText").getData());
        activity.binding.findNextButton.performClick();
        activity.binding.findPreviousButton.performClick();
        idle();
        // Both buttons post their event with page 0's fragment tag, page 0 being the current page.
        assertEquals("browserFragment:0", event("findTextForword").getData());
        assertEquals("browserFragment:0", event("findTextNext").getData());

        activity.binding.findInput.setText("");
        idle();
        // Old events are dropped so the check below sees only what a click with an empty field
        // posts.
        events.clear();
        activity.binding.findNextButton.performClick();
        idle();
        // With nothing typed, a click on the next button posts no findTextForword.
        assertNull(event("findTextForword"));
        activity.binding.clearFindButton.performClick();
        assertEquals(View.GONE, activity.binding.findBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.content.toolbar.getVisibility());
    }

    @Test
    public void stopReachesTheCurrentPageAndCloseGoesHome() {
        start();
        // Stop and close stay hidden until a query opens result pages.
        assertEquals(View.GONE, activity.binding.content.stopButton.getVisibility());
        query("cats", 2);
        assertEquals(View.VISIBLE, activity.binding.content.stopButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.content.closeButton.getVisibility());
        activity.binding.content.stopButton.performClick();
        idle();
        // Stop posts stopPager with page 0's tag.
        assertEquals("browserFragment:0", event("stopPager").getData());
        activity.binding.content.closeButton.performClick();
        idle();
        // Close posts hideCloseAndStopButton, sends page 0 back to HOME and drops the other result
        // pages.
        assertTrue(event("hideCloseAndStopButton") != null);
        assertEquals(HOME, loaded(0));
        assertEquals(1, activity.recyclerAdapter.getItemCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        start();
        activity.onBackPressed();
        // The first back shows toast R.string.c9 and keeps the task in front; the second, with no
        // time passed, moves it to the back.
        assertEquals(activity.getString(R.string.c9), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void viewIntentWithUrlOpensItAndOneWithoutDataIsIgnored() {
        // These windows start straight from the intent, without the splash screen.
        startWith(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///android_asset/index.html#viewed")));
        assertEquals("file:///android_asset/index.html#viewed", loaded(0));
        startWith(new Intent(Intent.ACTION_VIEW));
        // A VIEW intent without data leaves page 0 on Constants.searchEngineUrl.
        assertEquals(Constants.searchEngineUrl, loaded(0));
    }

    @Test
    public void taskDescriptionIsSetFromUrl() {
        start();
        HistoryRequests.getSearchRequest().setTaskDescription("file:///android_asset/index.html#a", "SearchDialog");
        idle();
        // The task description last set on the activity is read from its mTaskDescription field;
        // its label is R.string.c6 formatted with the URL.
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals(activity.getString(R.string.c6, "file:///android_asset/index.html#a"), description.getLabel());
    }

    @Test
    public void everyMenuEntryReachesItsScreenOrPage() {
        start();
        // getNextStartedActivity removes the intent it returns, so each check sees what the entry
        // just chosen started: 0 history, 1 models, 2 settings, 3 share chooser, 4 reload of page
        // 0, 5 find bar, 6 a new-document window, 7 the back toast.
        menu(0);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(1);
        assertEquals(ModelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(2);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(3);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        menu(4);
        assertEquals(1, shadowOf(webView(0)).getReloadInvocations());
        menu(5);
        assertEquals(View.VISIBLE, activity.binding.findBar.getVisibility());
        menu(6);
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), window.getComponent().getClassName());
        assertTrue((window.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0);
        menu(7);
        assertEquals(activity.getString(R.string.c9), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingASecondWindowLeavesTheFirstWorking() {
        start();
        MainActivity first = activity;
        menu(6);
        // The first window stops; the second is built from entry 6's intent, run through its whole
        // lifecycle and destroyed outside controllers, then the first restarts.
        controllers.get(0).pause().stop();
        Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().pause().stop().destroy();
        controllers.get(0).restart().resume();
        idle();
        first.findViewById(R.id.searchBox).performClick();
        idle();
        // The first window's search box still adds the openSearch fragment.
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("openSearch").isAdded());
    }

    @Test
    public void onlyTheWindowInFrontTakesEvents() {
        start();
        MainActivity first = activity;
        String home = loaded(0);
        menu(6);
        // The first window's state is saved as for a window sent behind another.
        controllers.get(0).pause().stop().saveInstanceState(new Bundle());
        startWith(shadowOf(first).getNextStartedActivity());
        activity.findViewById(R.id.searchBox).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("openSearch").isAdded());
        // The URL lands on the second window; the first's page 0 is checked below to still show
        // home.
        HistoryRequests.getSearchRequest().submitUrl("file:///android_asset/index.html#second", "SearchDialog");
        idle();
        assertEquals("file:///android_asset/index.html#second", loaded(0));
        // Taking it out of controllers keeps teardown from destroying it twice.
        controllers.remove(1).pause().stop().destroy();
        activity = first;
        assertEquals(home, loaded(0));
        controllers.get(0).restart().resume();
        idle();
        first.findViewById(R.id.searchBox).performClick();
        idle();
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("openSearch").isAdded());
    }

    @Test
    public void turningToLandscapeKeepsThePagesAndSharesOnce() {
        start();
        HistoryRequests.getSearchRequest().submitUrl("file:///android_asset/index.html#before", "SearchDialog");
        idle();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = 800;
        landscape.screenHeightDp = 400;
        // The controller returns a recreated activity whose page 0 still holds the URL from
        // before.
        activity = (MainActivity) controllers.get(0).configurationChange(landscape).get();
        idle();
        assertEquals("file:///android_asset/index.html#before", loaded(0));
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        menu(3);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // A single chooser intent: sharing runs once after the rotation.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // ---- shared setup and steps ----

    /**
     * The app's start: the launcher runs its first-run setup, then opens the main screen.
     */
    private void start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // The intent SplashActivity starts after its setup becomes the main screen's own start.
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        startWith(main);
    }

    private void startWith(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Kept for teardown and for tests that pick a window by index.
        controllers.add(controller);
        activity = controller.get();
        idle();
    }

    /**
     * Runs a query on a new model type with the given number of models, as the search dialog does.
     */
    private void query(String text, int models) {
        ModelTypeDao types = (ModelTypeDao) AppPreferences.get(ModelType.class);
        ModelType type = new ModelType();
        type.setName("Test " + models);
        // The type is inserted before its models, whose parent id is read from it after the
        // insert.
        types.getDao().insert(type);
        for (int i = 0; i < models; i++) {
            Model model = new Model();
            model.setParentId(type.getParentId());
            model.setName("about:blank#" + i + "-%s");
            model.setDescription("Model " + i);
            ((ModelDao) AppPreferences.get(Model.class)).getDao().insert(model);
        }
        // The type is bound to the DAO session before it is handed to textSearch.
        type.attachDao((DaoSession) types.getDao().getSession());
        HistoryRequests.getSearchRequest().textSearch(text, type, "SearchDialog");
        idle();
    }

    private void menu(int entry) {
        activity.binding.content.menuButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        // Position and id are both the entry number.
        list.performItemClick(list.getChildAt(entry), entry, entry);
        idle();
    }

    /**
     * A finger slides over the toolbar's search box towards the slide pager's item 0 or 2.
     */
    private void swipe(int item) {
        // Robolectric draws no frames, so the pager's last snap back to item 1 is finished by hand.
        activity.binding.content.slidePager.computeScroll();
        activity.binding.content.slidePager.computeScroll();
        View layout = activity.binding.content.slideLayout;
        // For a 1000-wide layout, item 2 runs the finger from 900 to 100 and item 0 from 100 to
        // 900, at half height.
        float from = item == 2 ? layout.getWidth() * 0.9f : layout.getWidth() * 0.1f;
        float to = layout.getWidth() - from;
        float y = layout.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart cover the distance in equal steps; the finger lifts at 110 ms.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, to, y, 0));
        idle();
    }

    private TabLayout tabs() {
        // The tab layout lives in the view held by statusBinder.
        return activity.statusBinder.getView().findViewById(R.id.tabLayout);
    }

    private int shownPage() {
        // The page fully in view in the pager recycler counts as the one shown.
        return ((LinearLayoutManager) activity.binding.pagerRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private WebView webView(int page) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("browserFragment:" + page);
        return find(fragment.getView());
    }

    private static WebView find(View view) {
        // Depth-first: the first WebView met is returned, null if there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private String loaded(int page) {
        return shadowOf(webView(page)).getLastLoadedUrl();
    }

    private HubEvent event(String key) {
        // Keeps overwriting, so the newest event with the key wins; null if none was posted.
        HubEvent found = null;
        for (HubEvent event : events) {
            if (key.equals(event.getKey())) found = event;
        }
        return found;
    }

    private static void idle() {
        // Runs main looper tasks due within one second of simulated time, so posted and delayed
        // work settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
