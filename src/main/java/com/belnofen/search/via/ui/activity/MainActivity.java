/*
 * Hosts the browser home screen: a horizontal RecyclerView of pages, a three-item slide ViewPager
 * used to detect swipes, a keywords pager and a find-in-page bar. handleEvent routes string-keyed
 * EventHub events to activity launches, view toggles, and requests through HistoryRequests. Those
 * requests address the visible page by the tag "browserFragment:" plus currentPosition.
 * currentPosition is the shared state: onRecyclerPageSelected records it, while submitUrl,
 * textSearch and setRecyclerViewPager reset or move it. initBusiness injects the fields the other
 * hooks use and registers this activity and six business objects on EventHub; releaseBusiness
 * destroys and unregisters them.
 */
package com.belnofen.search.via.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.browser.ui.dialog.MenuDialog;
import com.belnofen.search.browser.ui.dialog.SearchDialog;
import com.belnofen.search.browser.fragment.ModelTabFragment;
import com.belnofen.search.browser.view.adapter.pager.KeywordsPagerAdapter;
import com.belnofen.search.browser.view.adapter.pager.SlidePagerAdapter;
import com.belnofen.search.browser.view.handler.SlideHandler;
import com.belnofen.search.common.view.layout.SlideLayout;
import com.belnofen.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.belnofen.search.core.ui.activity.BaseActivity;
import com.belnofen.search.core.ui.widget.snap.PageSnapHelper;
import com.belnofen.search.core.util.PreferenceChangeEvent;
import com.belnofen.search.databinding.ActivityMainBinding;
import com.belnofen.search.di.graph.component.DaggerMainComponent;
import com.belnofen.search.di.provide.module.MainModule;
import com.belnofen.search.via.business.BrowserPresenter;
import com.belnofen.search.via.business.BusinessController;
import com.belnofen.search.via.business.KeywordBusiness;
import com.belnofen.search.via.business.PagerController;
import com.belnofen.search.via.business.SearchPagePresenter;
import com.belnofen.search.via.business.TabController;
import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.belnofen.search.via.repertory.bean.Pagers;

import java.util.List;
import java.util.Objects;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.ui.widget.toast.util.ToastHelper;
import me.jessyan.autosize.AutoSize;
import provider.LazyInstance;

/**
 * MainActivity is the home page of the APP,
 * from here, access the other pages.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements PageSnapHelper.OnPageSnapListener, ViewPager.OnPageChangeListener, SlideLayout.OnSlideLayoutListener, ViewPagerLayoutManager.PageSelectedListener, TextWatcher, View.OnClickListener {

    @Override
    protected void initData() {

    }

    //Current Pager index pos.
    private int currentPosition = 0;

    @Override
    protected void bindListeners() {
        binding.content.slideLayout.setOnSlideLayoutListener(this);
        binding.findInput.addTextChangedListener(this);
        binding.content.slidePager.addOnPageChangeListener(this);
        binding.findPreviousButton.setOnClickListener(this);
        binding.clearFindButton.setOnClickListener(this);
        binding.findNextButton.setOnClickListener(this);
        // The snap helper and layout manager report page changes back here, and
        // onRecyclerPageSelected keeps currentPosition in step with the visible page.
        snapHelper.setOnPageSnapListener(this);
        pagerLayoutManager.setPageSelectedListener(this);

    }

    @Override
    protected void initPager() {
        binding.setSlideListener(slideListener);
        // Item 1 is the middle of the slide pager; onPageSelected snaps back to it after every
        // swipe, so items 0 and 2 act only as left and right gestures.
        binding.content.slidePager.setCurrentItem(1);
        // Only the launch intent is read here, and only its data URI, if it is a URL.
        handleIntent(getIntent());
    }


    @Override
    protected void initRecyclerViews() {
        binding.content.slidePager.setAdapter(pagerAdapter);
        binding.keywordsPager.setAdapter(keywordsAdapter);
        binding.pagerRecycler.setLayoutManager(pagerLayoutManager);
        binding.pagerRecycler.setAdapter(recyclerAdapter);
        // The snap helper is attached after the layout manager and adapter are set, so it pages
        // over a populated RecyclerView.
        snapHelper.attachToRecyclerView(binding.pagerRecycler);
    }

    @Override
    protected void initBusiness() {
        DaggerMainComponent.Builder builder = DaggerMainComponent.builder();
        builder.mainModule(new MainModule(this));
        //Get object for use
        builder.build().inject(this);
        EventHub.register(this);
        EventHub.register(menuBusiness);
        EventHub.register(homeBusiness);
        EventHub.register(browserBusiness);
        EventHub.register(tabBusiness);
        EventHub.register(pagerBusiness);
        EventHub.register(searchBusiness);

    }

    @Override
    protected void releaseBusiness() {
        // Each block calls onDestroy, unregisters, and nulls the field, so repeated calls skip
        // work already done. The activity itself is unregistered last.
        if(null != homeBusiness) {
            homeBusiness.onDestroy();
            EventHub.unregister(homeBusiness);
            homeBusiness = null;
        }
        if(null != browserBusiness) {
            browserBusiness.onDestroy();
            EventHub.unregister(browserBusiness);
            browserBusiness = null;
        }
        if(null != tabBusiness) {
            tabBusiness.onDestroy();
            EventHub.unregister(tabBusiness);
            tabBusiness = null;
        }
        if(null != menuBusiness) {
            menuBusiness.onDestroy();
            EventHub.unregister(menuBusiness);
            menuBusiness = null;
        }
        if(null != searchBusiness) {
            searchBusiness.onDestroy();
            EventHub.unregister(searchBusiness);
            searchBusiness = null;
        }
        if(null != pagerBusiness) {
            pagerBusiness.onDestroy();
            EventHub.unregister(pagerBusiness);
            pagerBusiness = null;
        }
        EventHub.unregister(this);
    }

    @Override
    protected void handleEvent(HubEvent event) {
        // The event key is cast to String, so every event reaching this activity must use a string
        // key. Because nothing follows the switch, a case that returns behaves like one that
        // breaks.
        String eventId = (String) event.getKey();
        switch (eventId) {
            case "openHistory":
                startActivity(new Intent(this, HistoryActivity.class));

                break;
            case "openModel":
                startActivity(new Intent(this, ModelActivity.class));
                break;
            case "settings":
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "autoSize":
                AutoSize.autoConvertDensityOfGlobal(this);
                break;
            case "showFindText":
                // A null binding means the views are gone, so the toggle is skipped. Otherwise the
                // find bar and toolbar swap visibility, and one of them is shown at a time.
                if (null == binding)
                    break;//The view is destroy.
                binding.findBar.setVisibility
                        (binding.findBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                binding.content.toolbar.setVisibility(binding.content.toolbar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case "setRecyclerViewPager":
                int recyclerViewPos = (Integer) event.getData();//The new position Pager.
                // Example: with currentPosition 2, data 2 does nothing, while data 4 sets it to 4,
                // re-enables scrolling that onSlideOpened turns off, and scrolls to page 4.
                if (recyclerViewPos == currentPosition) return;//Pager is same so return.
                currentPosition = recyclerViewPos;//Update the position.
                pagerLayoutManager.setScrollEnabled(true);//Enable the slide.
                binding.pagerRecycler.smoothScrollToPosition(currentPosition);
                break;
            case "notifyPagerStateChange":
                HistoryRequests.getSearchActions().
                        setWebLiteCycle(String.format(
                        "browserFragment:%s", currentPosition)
                        , getRequestTag());
                break;
            case "notifyTitleChange":
                String title = (String) event.getData();
                String tag = String.format("browserFragment:%s", currentPosition);
                // Only a title matching the current page's tag is forwarded. With currentPosition
                // 1, data "browserFragment:1" triggers the request, and "browserFragment:0" is
                // ignored.
                if (title.equals(tag)) {//Must be is main pager to change.
                    HistoryRequests.getSearchActions().pageTitleChange(
                            tag, getRequestTag());
                }
                break;
            case "notifyGetUrl":
                String tagContent = String.format("browserFragment:%s", currentPosition);
                HistoryRequests.getSearchActions().getUrl(tagContent, getRequestTag());
                break;
            case "notifyPagerRefresh":
                HistoryRequests.getSearchActions().
                        refreshPage(String.format("browserFragment:%s", currentPosition)
                        , getRequestTag());
                break;
            case "addStack":
                startActivity(stackIntent.get());
                break;
            case "submitUrl":
                // A submitted URL resets the page list. The position and keywords pager go to 0,
                // tabs are cleared, the recycler jumps to page 0, every page from index 1 on is
                // removed, and the URL is then loaded into page 0.
                currentPosition = 0;
                binding.keywordsPager.setCurrentItem(0);
                HistoryRequests.getUrlRequest().cleanTabs(getRequestTag());//Set the submit url event.
                binding.pagerRecycler.scrollToPosition(0);//Main pager will be load.
                recyclerAdapter.removeFrom(1);//Remove other pager.
                HistoryRequests.getSearchActions().loadUrl(
                        (String) event.getData()
                        , getRequestTag());
                break;
            case "textSearch":
             {
                List models = (List) event.getData();//Get the models.
                // A null or empty result shows a toast and stops, leaving currentPosition and the
                // pages unchanged.
                if (null == models || 0 == models.size()) {
                    ToastHelper.show(R.string.cl);
                    return;
                }else{
                    currentPosition = 0;
                }
                // Keywords pager item 1 is the keyword view, as opposed to item 0 used by
                // submitUrl. The tabs are built from what replaceModels returns after swapping in
                // the new models.
                binding.keywordsPager.setCurrentItem(1);
                binding.pagerRecycler.scrollToPosition(0);
                //It means you need to display the keywords.
                HistoryRequests.getUrlRequest().setTabLayoutTabs(recyclerAdapter.replaceModels(models), getRequestTag());//The keywords will display.

            }
            break;
            case "showCloseAndStopButton":
                if (null == binding)//The view is destroy.
                    return;
                binding.content.closeButton.setVisibility(View.VISIBLE);
                binding.content.stopButton.setVisibility(View.VISIBLE);
                break;
            case "hideCloseAndStopButton":
                if (null == binding)//The view is destroy.
                    return;
                binding.content.closeButton.setVisibility(View.GONE);
                binding.content.stopButton.setVisibility(View.GONE);
                break;
            case "stopCurrentPager":
                HistoryRequests.getSearchActions().stopPager(String.format("browserFragment:%s", currentPosition)
                        , getRequestTag());
                break;
            case "sharePager":
                HistoryRequests.getSearchActions().share(String.format("browserFragment:%s", currentPosition)
                        , getRequestTag());
                break;
            case "closeCurrentStack":
                exitOnDoubleBack();
                break;
            case "openSearch":
                // isAdded keeps a second event from showing the same dialog again while it is
                // already attached; the lazy instance is only created on the first get.
                if (searchFragment.get().isAdded())
                    return;
                searchFragment.get().show(getSupportFragmentManager()
                        , eventId, (String) event.getData());
                break;
            case "showMenuDialog":
                if (menuDialog.get().isAdded()) {
                    return;
                }
                menuDialog.get().show(getSupportFragmentManager(), eventId);
                break;
            case "setTaskDescription":
                String url = (String) event.getData();
                // An empty or null URL leaves the task description as it was.
                if (TextUtils.isEmpty(url))
                    return;
                setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.c6, url)));
                break;
            default:
                break;
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.a3;
    }

    /**
     * Time of the last back press that armed the exit, in milliseconds. It starts at 0, so the
     * first call always arms rather than leaves.
     */
    private long lastBackPressTime;

    @Override
    protected String[] permissions() {
        return null;
    }

    @Override
    public void exitOnDoubleBack() {
        // Two calls within 2000 ms send the task to the background instead of finishing the
        // activity. Example: a call at time T arms and toasts, and a call at T + 1500 moves the
        // task back, since 1500 is not over 2000.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastHelper.show(R.string.c9);
        } else {
            moveTaskToBack(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) return;
        // Every edit sends the whole current input, and this request, unlike next and backward,
        // carries no page tag.
        HistoryRequests.getSearchActions().findText(editable.toString(), getRequestTag());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The matching button clears the query, closes the find bar and brings the toolbar
            // back.
            case R.id.ca:
                if (null == binding)//The view is destroy.
                    return;
                binding.findInput.setText(null);
                binding.findBar.setVisibility(View.GONE);
                binding.content.toolbar.setVisibility(View.VISIBLE);
                break;
            case R.id.cd:
                // An empty query skips the find-next request; when binding is null the check is
                // bypassed and the request is still sent.
                if (null != binding
                        && Objects.requireNonNull(binding.findInput.getText())
                        .length() == 0)
                    return;
                HistoryRequests.getSearchActions().findTextNext(String.format("browserFragment:%s",

                        currentPosition)
                        , getRequestTag());
                break;
            case R.id.cb:
                if (null != binding
                        && Objects.requireNonNull(binding.findInput.getText())
                        .length() == 0)
                    return;
                HistoryRequests.getSearchActions().findTextBackward(
                        String.format("browserFragment:%s",

                                currentPosition)
                        , getRequestTag());
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The toast is shown before super.onDestroy so it runs while the activity is still valid.
        ToastHelper.show(R.string.c3);
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Selecting the middle item again does nothing; otherwise the pager is reset to item 1
        // before moving the page list, so the next swipe is detected the same way.
        if (i == 1) return;
        binding.content.slidePager.setCurrentItem(1);
        switch (i) {
            case 0:
                // At page 0 a backward swipe is ignored. Otherwise, for example from page 3, the
                // tab is set to 2 and the recycler scrolls to 2, while currentPosition is left for
                // onRecyclerPageSelected to update.
                if (currentPosition == 0)
                    return;//Already at the first pager.
                pagerLayoutManager.setScrollEnabled(true);
                HistoryRequests.getUrlRequest().setTab((currentPosition - 1), getRequestTag());
                binding.pagerRecycler.smoothScrollToPosition(currentPosition - 1);//Go to the previous pager.
                break;
            case 2:
                // At the last page a forward swipe is ignored. Example: with 4 pages and
                // currentPosition 3, a swipe to item 2 does nothing, while from page 1 it moves to
                // page 2.
                if (currentPosition == recyclerAdapter.getItemCount() - 1)
                    return;//Already at the last pager.
                pagerLayoutManager.setScrollEnabled(true);
                HistoryRequests.getUrlRequest().setTab((currentPosition + 1), getRequestTag());

                binding.pagerRecycler.smoothScrollToPosition(currentPosition + 1);//Go to the next pager.
                break;
            default:
                break;
        }
    }

    @Override
    public void onSlideOpened() {
        // While the slide layout is open, horizontal paging stays off until setRecyclerViewPager
        // or a swipe re-enables it. The current page's title is then requested.
        pagerLayoutManager.setScrollEnabled(false);//Disable the left and right slide.
        String tagContent = String.format("browserFragment:%s", currentPosition);
        HistoryRequests.getSearchActions().pageTitleChange(tagContent, getRequestTag());
    }

    @Override
    public void onRecyclerPageSelected(int position) {
        currentPosition = position;//Store it to next nav.
    }

    @Override
    public void onSlideClosed() {
        HistoryRequests.getSearchRequest().hideCloseAndStopButton(getRequestTag());
        // Closing hides the close and stop buttons and submits the preference-defined URL constant
        // through the same submitUrl path.
        HistoryRequests.getSearchRequest().submitUrl(PreferenceChangeEvent.NEXT_SHOW_CHANGE_PAGE_LOAD_URL, getRequestTag());

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean useImmersion() {
        return true;
    }

    @Override
    protected Drawable getTitleIcon() {
        return null;
    }


    /**
     * Handle the intent.
     */
    private void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) return;
        // Non-URL data is ignored, so only a URL opens through submitUrl.
        if (PreferenceChangeEvent.isUrl(data.toString())) {
            HistoryRequests.getSearchRequest().submitUrl(data.toString(), getRequestTag());
        }

    }

    /**
     * These fields are set by the inject call in initBusiness; the hooks that use them depend on
     * it having run.
     */
    KeywordBusiness tabBusiness;
    BrowserPresenter pagerBusiness;
    TabController searchBusiness;
    SearchPagePresenter browserBusiness;
    BusinessController homeBusiness;
    PagerController menuBusiness;
    SlidePagerAdapter pagerAdapter;

    ModelPagerAdapter recyclerAdapter;
    Pagers pagers;
    ViewPagerLayoutManager pagerLayoutManager;
    PageSnapHelper snapHelper;
    LazyInstance<Intent> stackIntent;
    LazyInstance<MenuDialog> menuDialog;

    LazyInstance<SearchDialog> searchFragment;

    KeywordsPagerAdapter keywordsAdapter;

    ModelTabFragment statusBinder;

    SlideHandler slideListener;
}
