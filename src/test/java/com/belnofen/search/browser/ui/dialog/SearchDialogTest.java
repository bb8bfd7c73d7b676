/*
 * Exercises the search dialog on a MainActivity that starts after SplashActivity has run its
 * first-run setup against a local ApiServer. Helpers open the dialog through the search box or the
 * title button (both add it under the tag openSearch), type and submit text, and read the adapters
 * and the Tag and ModelType tables. The io scheduler runs inline, and idle drains the main looper
 * several times, so each click has taken effect before the next assertion.
 */
package com.belnofen.search.browser.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belnofen.search.R;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.core.db.dao.TagDao;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.db.entity.Tag;
import com.belnofen.search.server.ApiServer;
import com.belnofen.search.via.ui.activity.MainActivity;
import com.belnofen.search.via.ui.activity.SplashActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.ring.core.AppPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search dialog as the main screen's search box opens it, after the launcher's first-run
 * import; suggestions come from the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {

    private ApiServer server;
    private ActivityController<SplashActivity> splash;
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Io work runs on the calling thread, so database writes finish inside the calls that
        // start them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new ApiServer();
        // Started before any screen, so requests the screens make find it listening.
        server.start();
        // The splash screen is set up and drained first so its first-run setup has filled the
        // tables that the main screen and the dialog read.
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        idle();
    }

    @After
    public void tearDown() {
        // The hub outlives the test, so the screens leave it.
        main.pause().stop().destroy();
        // The splash screen goes after the main one, and the server stops last, once no screen is
        // left to call it.
        splash.pause().stop().destroy();
        server.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void typedUrlOpensIt() {
        SearchDialog dialog = open();
        // A host with a path but no scheme is opened as an http URL in the first page, and the
        // dialog is dismissed.
        submit(dialog, "127.0.0.1/page");
        assertFalse(dialog.isAdded());
        assertEquals("http://127.0.0.1/page", shadowOf(webView(activity.getSupportFragmentManager()
                .findFragmentByTag("browserFragment:0").getView())).getLastLoadedUrl());
    }

    @Test
    public void typedQueryRunsOnTheFirstTypeAndIsStoredAsKeyword() {
        submit(open(), "cats");
        // The result pager gets one page per model of the first model type, and the query is saved
        // as the only Tag row.
        assertEquals(firstType().getModels().size(), activity.binding.pagerRecycler.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("cats"), keywords());
        // The dialog is shown again with the search box's empty text, not the last query.
        assertEquals("", open().getInputView().getText().toString());
    }

    @Test
    public void emptyInputDoesNothing() {
        SearchDialog dialog = open();
        // Blank input leaves the dialog shown and stores no keyword.
        submit(dialog, "  ");
        assertTrue(dialog.isAdded());
        assertTrue(keywords().isEmpty());
    }

    @Test
    public void suggestionsFromTheServerAppearForAQuery() {
        SearchDialog dialog = open();
        // Before typing, the keywords list shows the dialog's hot words. After text is typed and
        // the looper drained, it holds what the server suggests for that text.
        assertEquals(dialog.hotWords, data(dialog.getBinding().getRoot().findViewById(R.id.keywordsView)));
        dialog.getInputView().setText("wea");
        idle();
        assertEquals(ApiServer.suggest("wea"), data(dialog.getBinding().getRoot().findViewById(R.id.keywordsView)));
        // An answer that comes after its text was cleared leaves the hot words.
        dialog.getInputView().setText("weat");
        dialog.getInputView().setText("");
        // Draining only now makes the reply for "weat" arrive after the text was cleared.
        idle();
        assertEquals(dialog.hotWords, data(dialog.getBinding().getRoot().findViewById(R.id.keywordsView)));
    }

    @Test
    public void tappingAKeywordFillsTheInput() {
        tags().insert(new Tag("dogs"));
        SearchDialog dialog = open();
        // Row 1 holds the one stored keyword; tapping it copies "dogs" into the input.
        row(dialog.getBinding().getRoot().findViewById(R.id.historyView), 1).performClick();
        idle();
        assertEquals("dogs", dialog.getInputView().getText().toString());
    }

    @Test
    public void clearingKeywordsEmptiesTheListAndTable() {
        tags().insert(new Tag("dogs"));
        SearchDialog dialog = open();
        assertEquals(Collections.singletonList("dogs"), dialog.keywordsAdapter.getData());
        // The control R.id.cz in row 0 must empty both the adapter's data and the Tag table.
        row(dialog.getBinding().getRoot().findViewById(R.id.historyView), 0).findViewById(R.id.cz).performClick();
        idle();
        assertTrue(dialog.keywordsAdapter.getData().isEmpty());
        assertEquals(0, tags().count());
    }

    @Test
    public void typeChosenInThePopupRunsTheNextQuery() {
        SearchDialog dialog = open();
        // The type button opens a popup of types. Picking entry 1 closes it and makes the next
        // query use that type's models. The last assertion requires that type's model count to
        // differ from the first type's, so the pager check can tell the two apart.
        dialog.getBinding().getRoot().findViewById(R.id.modelTypeButton).performClick();
        idle();
        assertTrue(dialog.modelWindow.isShowing());
        RecyclerView chips = dialog.modelWindow.getContentView().findViewById(R.id.recyclerView);
        ModelType chosen = (ModelType) ((BaseQuickAdapter) chips.getAdapter()).getData().get(1);
        row(chips, 1).performClick();
        idle();
        assertFalse(dialog.modelWindow.isShowing());
        submit(dialog, "cats");
        assertEquals(chosen.getModels().size(), activity.binding.pagerRecycler.getAdapter().getItemCount());
        assertTrue(chosen.getModels().size() != firstType().getModels().size());
    }

    @Test
    public void titleTapShowsTheCurrentPageUrl() {
        // After a URL is opened, the title button shows the same dialog prefilled with the page's
        // current URL.
        submit(open(), "http://127.0.0.1/first");
        assertEquals("http://127.0.0.1/first", openTitleDialog().getInputView().getText().toString());
    }

    private SearchDialog open() {
        // Clicks, drains, then fetches the dialog by the tag openSearch, so it must be added by
        // then.
        activity.findViewById(R.id.searchBox).performClick();
        idle();
        return (SearchDialog) activity.getSupportFragmentManager().findFragmentByTag("openSearch");
    }

    private SearchDialog openTitleDialog() {
        activity.findViewById(R.id.go).performClick();
        idle();
        return (SearchDialog) activity.getSupportFragmentManager().findFragmentByTag("openSearch");
    }

    private void submit(SearchDialog dialog, String text) {
        // The typing is drained before the submit click so work the text change posts has already
        // run.
        dialog.getInputView().setText(text);
        idle();
        dialog.getBinding().getRoot().findViewById(R.id.submitButton).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no rows until it is measured and laid out. A pass 1080 px wide
        // and up to 1920 px tall builds the view holders, so the row at the position can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static WebView webView(View view) {
        // Depth-first search for the first WebView under the page's view; returns null when there
        // is none.
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Object data(RecyclerView list) {
        // Both lists use BaseQuickAdapter, and getData returns the items they show.
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static ModelType firstType() {
        // The first ModelType row in the table's default order. get(0) throws if the table is
        // empty.
        return ((ModelTypeDao) AppPreferences.table(ModelType.class)).queryBuilder().limit(1).build().list().get(0);
    }

    private static TagDao tags() {
        return (TagDao) AppPreferences.table(Tag.class);
    }

    /**
     * Names of every stored Tag, in loadAll order.
     */
    private static List<String> keywords() {
        List<String> names = new ArrayList<>();
        for (Tag tag : tags().loadAll()) names.add(tag.getName());
        return names;
    }

    private static void idle() {
        // Five passes, so tasks posted while an earlier pass runs also get their turn.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }
}
