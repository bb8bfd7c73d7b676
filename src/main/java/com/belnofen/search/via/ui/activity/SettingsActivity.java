/*
 * Shows the settings screen as four preference fragments in their own containers and handles two
 * kinds of messages. Keys of tapped rows arrive through EventBus at onItemClick, which starts
 * cache, web storage or cookie clearing, or opens the feedback page. Hub events come to
 * handleEvent, which shows a toast on "success". initBusiness and releaseBusiness bracket the
 * lifetime of a SearchBusiness registered on the hub.
 */
package com.belnofen.search.via.ui.activity;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;

import com.belnofen.search.R;
import com.belnofen.search.core.ui.activity.BaseActivity;
import com.belnofen.search.feedback.ui.FeedbackFragment;
import com.belnofen.search.feedback.ui.NoPermissionPage;
import com.belnofen.search.feedback.ui.StorageReadFirstAltPage;
import com.belnofen.search.feedback.ui.StorageReadFirstPage;
import com.belnofen.search.feedback.ui.StorageWriteFirstPage;
import com.belnofen.search.via.business.SearchBusiness;
import com.belnofen.search.via.business.services.HistoryRequests;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.ui.widget.toast.util.ToastHelper;

/**
 * The settings page, opened from the menu. It shows the four preference pages; the keys their
 * rows post arrive at onItemClick and clear the web data or open the feedback page.
 */
public class SettingsActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Created in initBusiness and set back to null in releaseBusiness after its onDestroy.
     */
    SearchBusiness searchBusiness;

    @Override
    protected int layoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected String[] permissions() {
        return null;
    }

    @Override
    protected void initBusiness() {
        searchBusiness = new SearchBusiness();
        EventHub.register(searchBusiness);
        // Also registers onItemClick on EventBus.
        EventHub.register(this);
    }

    @Override
    protected void releaseBusiness() {
        // The activity leaves the hub first, the reverse of the order used in initBusiness.
        EventHub.unregister(this);
        if (null != searchBusiness) {
            searchBusiness.onDestroy();
            // The null check lets a release that runs after the field was cleared skip this step.
            EventHub.unregister(searchBusiness);
            searchBusiness = null;
        }
    }

    @Override
    protected void initRecyclerViews() {
        // Each page goes into a different container id.
        loadFragment(R.id.settings_lists, StorageReadFirstPage.newInstance());
        loadFragment(R.id.settings_switches, StorageReadFirstAltPage.newInstance());
        loadFragment(R.id.settings_clear, StorageWriteFirstPage.newInstance());
        loadFragment(R.id.settings_feedback, NoPermissionPage.newInstance());
    }

    @Override
    protected void handleEvent(HubEvent event) {
        // The clear tasks of the browser business report "success".
        if ("success".equals(event.getKey())) {
            // Every "success" event that reaches the activity shows the same toast, whichever
            // clear task sent it.
            ToastHelper.show(R.string.settings_cleared);
        }
    }

    /**
     * Receives the key of a tapped OnePreference row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(String key) {
        // Keys are compared with string resources, so the rows must post these exact strings; a
        // key that matches none of them is ignored.
        if (key.equals(getString(R.string.settings_cache))) {
            // Cache and web storage clearing receive the activity as well as the tag, while cookie
            // clearing receives only the tag.
            HistoryRequests.getSearchActions().clearCache(this, getRequestTag());
        } else if (key.equals(getString(R.string.settings_web_storage))) {
            HistoryRequests.getSearchActions().clearWebStorage(this, getRequestTag());
        } else if (key.equals(getString(R.string.settings_cookies))) {
            HistoryRequests.getSearchActions().clearCookies(getRequestTag());
        } else if (key.equals(getString(R.string.settings_feedback))) {
            // Added on top of the settings root and put on the back stack, so Back removes the
            // feedback page and shows the settings again.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.settings_root, FeedbackFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initPager() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean useImmersion() {
        return false;
    }

    @Override
    protected Drawable getTitleIcon() {
        return null;
    }
}
