/*
 * Keeps a TabLayout in step with bus events and passes tab choices on to the search request
 * service. The "setTabLayoutTabs" event rebuilds the tabs from a title array, "cleanTabs" empties
 * the strip, and "setTab" moves the indicator to an index. The bus handlers and the tab callbacks
 * share selectedPosition. A selection stores the index and sends it on, while a reselection either
 * asks for the URL again or moves the indicator back to the stored index.
 */
package com.belnofen.search.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;

import com.belnofen.search.R;
import com.belnofen.search.core.base.fragment.BaseBindingFragment;
import com.belnofen.search.databinding.ModelTabFragmentBinding;
import com.belnofen.search.via.business.services.HistoryRequests;

import lib.event.bus.core.api.EventBusHelper;
import lib.event.bus.core.api.EventMessage;

/**
 * A tab strip whose titles, clearing and selected position are set by bus events. Tab selections
 * are passed on with getRequestTag().
 */
public class ModelTabFragment extends BaseBindingFragment<ModelTabFragmentBinding>
        implements TabLayout.BaseOnTabSelectedListener {

    public static ModelTabFragment newInstance() {
        return new ModelTabFragment();
    }

    /**
     * Holds the index taken as current. A selection or "setTab" sets it, and setTabs resets it to
     * 0. onTabReselected compares against it.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.b2;
    }

    @Override
    protected void setupComponent() {
        EventBusHelper.register(this);
    }

    @Override
    protected void teardownComponent() {
        EventBusHelper.unregister(this);
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void initView() {
        viewInitialized = true;
    }

    @Override
    protected void bindListeners() {
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void setupRecyclerView() {

    }

    @Override
    protected void onLazyInit() {

    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedPosition = tab.getPosition();
        HistoryRequests.getSearchRequest().setRecyclerViewPager(tab.getPosition(), getRequestTag());
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onEventMessage(EventMessage event) {
        switch ((String) event.getKey()) {
            case "setTabLayoutTabs":
                String[] titles = (String[]) event.getData();
                // A null or empty title array is ignored, so the tabs already shown stay as they
                // are.
                if (titles != null && titles.length != 0) {
                    setTabs(titles);
                }
                break;
            case "cleanTabs":
                binding.tabLayout.removeAllTabs();
                break;
            case "setTab":
                // setScrollPosition only moves the indicator and fires no selection callback, so
                // the search request is not told about this index.
                selectedPosition = (int) event.getData();
                binding.tabLayout.setScrollPosition(selectedPosition, 0f, true);
                break;
        }

    }

    private void setTabs(String[] titles) {
        // Adding to an empty TabLayout selects the first tab, which runs onTabSelected with index
        // 0 and passes it on to the search request.
        selectedPosition = 0;
        binding.tabLayout.removeAllTabs();
        resetState();
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
        }
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the stored tab asks for the URL again. Otherwise the strip and the stored
        // index disagree, so the indicator is moved back to the stored index without changing the
        // selection.
        if(selectedPosition==tab.getPosition()){
            HistoryRequests.getSearchRequest().notifyGetUrl(getRequestTag());
        }else {
            binding.tabLayout.setScrollPosition(selectedPosition, 0f, true);
        }
    }
}
