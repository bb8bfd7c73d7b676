/*
 * Checks what SplashActivity does at launch by starting it, idling the main looper and reading the
 * activity it opens and the data it wrote. The imported model types and models are counted through
 * DAOs taken from AppPreferences.table, and the "firstRun" and "version" preferences are changed
 * between launches to decide whether bundled data is imported again. Another test sets the stored
 * engine keys and reads the first page MainActivity loads through MenuScreens. The last test
 * empties DomainWhitelist before a launch and checks which URLs the loaded host list matches.
 */
package com.belnofen.search.via.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.belnofen.search.R;
import com.belnofen.search.core.config.Constants;

import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.repertory.bean.DomainWhitelist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;

import base.ring.core.AppPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher as the app starts it: bundled model types and models, the ad-block host list, then
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Routes RxJava IO work onto the calling thread so the launcher's imports finish inside
        // setup and idling.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Starts the launcher, lets its results arrive and returns the activity it opened. */
    private Intent start() {
        // setup runs create, start and resume; the idle that follows lets posted results arrive.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The launcher must have finished itself after handing over to the next activity.
        assertTrue(controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // Destroyed here so that repeated launches in one test do not pile up live activities.
        controller.pause().stop().destroy();
        return next;
    }

    private static ModelTypeDao types() {
        return (ModelTypeDao) AppPreferences.table(ModelType.class);
    }

    private static ModelDao models() {
        return (ModelDao) AppPreferences.table(Model.class);
    }

    @Test
    public void firstRunImportsTheBundledTypesAndModelsOnce() {
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
        assertEquals(3, types().count());
        assertEquals(10, models().count());
        // Sorted ascending by Sort, the first type holds 4 models, and its first model's name is a
        // format pattern: putting "cats" in gives the full search URL.
        ModelType web = types().queryBuilder().orderAsc(ModelTypeTableDao.Properties.Sort).list().get(0);
        List<Model> webModels = web.getModels();
        assertEquals(4, webModels.size());
        assertEquals("Bing", webModels.get(0).getDescription());
        assertEquals("https://www.bing.com/search?q=cats", String.format(webModels.get(0).getName(), "cats"));

        // A second launch keeps 3 types and 10 models, so the import does not add duplicates.
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
        assertEquals(3, types().count());
        assertEquals(10, models().count());
    }

    @Test
    public void bundledDataIsImportedOnlyWhenItsVersionIsHigher() {
        start();
        types().deleteAll();
        models().deleteAll();

        // With the tables emptied, setting firstRun alone does not bring the rows back, because
        // the "version" stored by the first launch is unchanged.
        AppPreferences.cache().preferences().putBoolean("firstRun", true);
        start();
        assertEquals(0, types().count());

        AppPreferences.cache().preferences().putBoolean("firstRun", true);
        // Lowering the stored version to 0 as well makes the next launch import all 3 types and 10
        // models again.
        AppPreferences.cache().preferences().putInt("version", 0);
        start();
        assertEquals(3, types().count());
        assertEquals(10, models().count());
    }

    @Test
    public void storedSearchEngineIsTheFirstPageAfterTheStart() {
        Context app = RuntimeEnvironment.getApplication();
        String engine = Constants.searchEngineUrl;
        String[] engines = app.getResources().getStringArray(R.array.d);
        // Index 2 selects engines[2]; an index equal to engines.length is past the list, and the
        // address stored under R.string.ca is used instead.
        AppPreferences.getInstance().getPreferences().putInt(app.getString(R.string.cc), 2);
        assertEquals(engines[2], firstPage());
        AppPreferences.getInstance().getPreferences().putInt(app.getString(R.string.cc), engines.length);
        AppPreferences.getInstance().getPreferences().putString(app.getString(R.string.ca), "https://search.example/");
        assertEquals("https://search.example/", firstPage());
        // Restores the static engine URL that firstPage changed for later tests.
        Constants.searchEngineUrl = engine;
    }

    private static String firstPage() {
        MenuScreens screens = new MenuScreens();
        screens.start();
        String url = screens.loadedOnMainPage();
        screens.stop();
        return url;
    }

    @Test
    public void hostListBlocksListedHostsOnly() {
        // DomainWhitelist is static and other tests fill it, so it is emptied first and any match
        // must come from the list loaded at launch.
        DomainWhitelist.setWhitelist(new HashSet<String>());
        start();
        assertTrue(DomainWhitelist.isWhitelisted("https://doubleclick.net"));
        // A listed host matches with or without a www prefix and with a path.
        assertTrue(DomainWhitelist.isWhitelisted("https://www.doubleclick.net/"));
        assertTrue(DomainWhitelist.isWhitelisted("https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js"));
        // A listed host that appears only in the query string of another host does not match, and
        // neither does an unlisted host.
        assertFalse(DomainWhitelist.isWhitelisted("https://www.bing.com/search?q=doubleclick.net"));
        assertFalse(DomainWhitelist.isWhitelisted("https://example.com/"));
    }
}
