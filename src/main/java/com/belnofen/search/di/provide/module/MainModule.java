/*
 * Makes each object anew on every call, with no caching. Instances are shared only where a caller
 * passes one result into another provider, as with Pagers and ModelTabFragment. The host activity
 * serves as the context of the layout manager and as owner of the support FragmentManager for both
 * pager adapters. It is also the target class of the new-window Intent.
 */
package com.belnofen.search.di.provide.module;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.belnofen.search.browser.fragment.ModelTabFragment;
import com.belnofen.search.browser.ui.dialog.MenuDialog;
import com.belnofen.search.browser.ui.dialog.SearchDialog;
import com.belnofen.search.browser.view.adapter.pager.KeywordsPagerAdapter;
import com.belnofen.search.browser.view.adapter.pager.SlidePagerAdapter;
import com.belnofen.search.browser.view.handler.SlideHandler;
import com.belnofen.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.belnofen.search.core.ui.widget.snap.PageSnapHelper;
import com.belnofen.search.via.business.BrowserPresenter;
import com.belnofen.search.via.business.BusinessController;
import com.belnofen.search.via.business.KeywordBusiness;
import com.belnofen.search.via.business.PagerController;
import com.belnofen.search.via.business.SearchPagePresenter;
import com.belnofen.search.via.business.TabController;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.belnofen.search.via.repertory.bean.Pagers;

/**
 * Provides what MainActivity uses. The host supplies the context and the support FragmentManager
 * that holds the pages and the bar above them.
 */
public class MainModule {

    /**
     * Read only when a provider that needs it is called, not in the constructor.
     */
    private FragmentActivity host;

    public MainModule(FragmentActivity host) {
        this.host = host;
    }

    /**
     * Like the other plain providers here, returns a fresh object each time; two calls give two
     * independent instances.
     */
    public KeywordBusiness provideKeywordBusiness() {
        return new KeywordBusiness();
    }

    public BrowserPresenter provideBrowserPresenter() {
        return new BrowserPresenter();
    }

    public TabController provideTabController() {
        return new TabController();
    }

    public SearchPagePresenter provideSearchPagePresenter() {
        return new SearchPagePresenter();
    }

    public BusinessController provideBusinessController() {
        return new BusinessController();
    }

    public PagerController providePagerController() {
        return new PagerController();
    }

    public Pagers providePagers() {
        return new Pagers();
    }

    /**
     * The adapter must share the Pagers that the activity holds.
     */
    public ModelPagerAdapter provideModelPagerAdapter(Pagers pagers) {
        // Both pager adapters take the host's activity-level support FragmentManager, not a child
        // manager.
        return new ModelPagerAdapter(host.getSupportFragmentManager(), pagers);
    }

    public ViewPagerLayoutManager provideLayoutManager() {
        // The layout manager gets its own new support-library PagerSnapHelper. The PageSnapHelper
        // from provideSnapHelper is a separate object of another class and is not attached here.
        return new ViewPagerLayoutManager(host, LinearLayoutManager.HORIZONTAL, new PagerSnapHelper());
    }

    public PageSnapHelper provideSnapHelper() {
        return new PageSnapHelper();
    }

    public SlidePagerAdapter provideSlidePagerAdapter() {
        return new SlidePagerAdapter();
    }

    public ModelTabFragment provideModelTabFragment() {
        return ModelTabFragment.newInstance();
    }

    /**
     * The adapter must show the same ModelTabFragment that the activity holds.
     */
    public KeywordsPagerAdapter provideKeywordsPagerAdapter(ModelTabFragment tabFragment) {
        return new KeywordsPagerAdapter(host.getSupportFragmentManager(), tabFragment);
    }

    public SlideHandler provideSlideHandler() {
        return new SlideHandler();
    }

    /**
     * A new window: MainActivity again, in a task of its own.
     */
    public Intent provideStackIntent() {
        // host.getClass() targets the host's runtime class. FLAG_ACTIVITY_NEW_DOCUMENT alone would
        // bring back an existing document task for an equal Intent; adding
        // FLAG_ACTIVITY_MULTIPLE_TASK makes each launch open another task.
        return new Intent(host, host.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }

    /**
     * A new dialog per call, so each request gets its own instance and state.
     */
    public MenuDialog provideMenuDialog() {
        return new MenuDialog();
    }

    public SearchDialog provideSearchDialog() {
        return new SearchDialog();
    }
}
