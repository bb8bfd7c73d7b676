/*
 * Sets every injected field of MainActivity from MainModule in one pass. These are six business
 * and controller objects, the pager data with its adapter, layout manager and snap helper, the tab
 * fragment with the keywords adapter, a slide handler, and three lazy holders. Order matters only
 * where one product feeds another: Pagers comes before the model pager adapter, and the tab
 * fragment before the keywords adapter. Field names do not match the types assigned to them, so go
 * by each inject method's parameter type.
 */
package com.belnofen.search.via.ui.activity;

import android.content.Intent;

import com.belnofen.search.browser.fragment.ModelTabFragment;
import com.belnofen.search.browser.ui.dialog.MenuDialog;
import com.belnofen.search.browser.ui.dialog.SearchDialog;
import com.belnofen.search.browser.view.adapter.pager.KeywordsPagerAdapter;
import com.belnofen.search.browser.view.adapter.pager.SlidePagerAdapter;
import com.belnofen.search.browser.view.handler.SlideHandler;
import com.belnofen.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.belnofen.search.core.ui.widget.snap.PageSnapHelper;
import com.belnofen.search.di.provide.module.MainModule;
import com.belnofen.search.via.business.BrowserPresenter;
import com.belnofen.search.via.business.BusinessController;
import com.belnofen.search.via.business.KeywordBusiness;
import com.belnofen.search.via.business.PagerController;
import com.belnofen.search.via.business.SearchPagePresenter;
import com.belnofen.search.via.business.TabController;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.belnofen.search.via.repertory.bean.Pagers;

import provider.LazyInstance;

/**
 * Assigns MainActivity's package-private fields from MainModule, so those fields must not become
 * private. The Pagers and the ModelTabFragment are made once and shared with their adapters.
 */
public final class MainActivityInjector implements dagger.MembersInjector<MainActivity> {
  /**
   * The only source of objects; its provide methods are called again on each injectMembers call.
   */
  private final MainModule module;

  public MainActivityInjector(MainModule module) {
    this.module = module;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Field and value names do not pair up here or in the next five lines: tabBusiness gets a
    // KeywordBusiness, pagerBusiness a BrowserPresenter, and so on.
    injectTabBusiness(instance, module.provideKeywordBusiness());
    injectPagerBusiness(instance, module.provideBrowserPresenter());
    injectSearchBusiness(instance, module.provideTabController());
    injectBrowserBusiness(instance, module.provideSearchPagePresenter());
    injectHomeBusiness(instance, module.provideBusinessController());
    injectMenuBusiness(instance, module.providePagerController());
    // Kept in a local so the activity and the ModelPagerAdapter share one Pagers object rather
    // than getting two from separate provide calls.
    Pagers pagers = module.providePagers();
    injectPagers(instance, pagers);
    // Needs the Pagers from above, so it cannot move before that call.
    injectRecyclerAdapter(instance, module.provideModelPagerAdapter(pagers));
    injectPagerLayoutManager(instance, module.provideLayoutManager());
    injectSnapHelper(instance, module.provideSnapHelper());
    injectPagerAdapter(instance, module.provideSlidePagerAdapter());
    // One tab fragment is both the activity's statusBinder and the keywords adapter's source, so
    // the two share its state.
    ModelTabFragment tabFragment = module.provideModelTabFragment();
    injectStatusBinder(instance, tabFragment);
    // Needs the tab fragment from above, so it cannot move before that call.
    injectKeywordsAdapter(instance, module.provideKeywordsPagerAdapter(tabFragment));
    injectSlideListener(instance, module.provideSlideHandler());
    // Only method references are passed, so the module does not build the Intent, the menu dialog
    // or the search dialog during injection; LazyInstance decides when to call them.
    injectStackIntent(instance, new LazyInstance<>(module::provideStackIntent));
    injectMenuDialog(instance, new LazyInstance<>(module::provideMenuDialog));
    injectSearchFragment(instance, new LazyInstance<>(module::provideSearchDialog));
  }

  /**
   * The static setters let one field be assigned without running the whole injectMembers pass.
   */
  public static void injectTabBusiness(MainActivity instance, KeywordBusiness tabBusiness) {
    instance.tabBusiness = tabBusiness;
  }

  public static void injectPagerBusiness(MainActivity instance, BrowserPresenter pagerBusiness) {
    instance.pagerBusiness = pagerBusiness;
  }

  public static void injectSearchBusiness(MainActivity instance, TabController searchBusiness) {
    instance.searchBusiness = searchBusiness;
  }

  public static void injectBrowserBusiness(MainActivity instance, SearchPagePresenter browserBusiness) {
    instance.browserBusiness = browserBusiness;
  }

  public static void injectHomeBusiness(MainActivity instance, BusinessController homeBusiness) {
    instance.homeBusiness = homeBusiness;
  }

  public static void injectMenuBusiness(MainActivity instance, PagerController menuBusiness) {
    instance.menuBusiness = menuBusiness;
  }

  public static void injectPagerAdapter(MainActivity instance, SlidePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectRecyclerAdapter(MainActivity instance, ModelPagerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }

  public static void injectPagers(MainActivity instance, Pagers pagers) {
    instance.pagers = pagers;
  }

  public static void injectPagerLayoutManager(MainActivity instance, ViewPagerLayoutManager pagerLayoutManager) {
    instance.pagerLayoutManager = pagerLayoutManager;
  }

  public static void injectSnapHelper(MainActivity instance, PageSnapHelper snapHelper) {
    instance.snapHelper = snapHelper;
  }

  /**
   * The field holds the lazy holder, not the Intent itself.
   */
  public static void injectStackIntent(MainActivity instance, LazyInstance<Intent> stackIntent) {
    instance.stackIntent = stackIntent;
  }

  public static void injectMenuDialog(MainActivity instance, LazyInstance<MenuDialog> menuDialog) {
    instance.menuDialog = menuDialog;
  }

  /**
   * The field named searchFragment holds a holder for a SearchDialog.
   */
  public static void injectSearchFragment(MainActivity instance, LazyInstance<SearchDialog> searchFragment) {
    instance.searchFragment = searchFragment;
  }

  public static void injectKeywordsAdapter(MainActivity instance, KeywordsPagerAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }

  /**
   * The ModelTabFragment is stored under the name statusBinder.
   */
  public static void injectStatusBinder(MainActivity instance, ModelTabFragment statusBinder) {
    instance.statusBinder = statusBinder;
  }

  public static void injectSlideListener(MainActivity instance, SlideHandler slideListener) {
    instance.slideListener = slideListener;
  }
}
