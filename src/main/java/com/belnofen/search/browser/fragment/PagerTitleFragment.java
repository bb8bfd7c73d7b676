/*
 * Shows a title bar whose text comes from the "setPagerTitle" bus event. Tapping the title asks
 * the search request service to notify the URL for this fragment's request tag. The fragment
 * registers on the bus in setupComponent and unregisters in teardownComponent.
 */
package com.belnofen.search.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.core.base.fragment.BaseBindingFragment;
import com.belnofen.search.databinding.PagerTitleFragmentBinding;
import com.belnofen.search.di.component.view.DaggerEmptyViewComponent;
import com.belnofen.search.di.view.EmptyViewModule;
import com.belnofen.search.via.business.services.HistoryRequests;

import lib.event.bus.core.api.EventBusHelper;
import lib.event.bus.core.api.EventMessage;

public class PagerTitleFragment extends BaseBindingFragment<PagerTitleFragmentBinding>
        implements View.OnClickListener {

    public static PagerTitleFragment newInstance() {
        return new PagerTitleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b3;
    }

    @Override
    protected void setupComponent() {
        DaggerEmptyViewComponent.builder().emptyViewModule(new EmptyViewModule(this)).build().inject(this);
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go) {
            // Makes the same call as reselecting the current tab in ModelTabFragment, keyed by
            // this fragment's own request tag.
            HistoryRequests.getSearchRequest().notifyGetUrl(getRequestTag());
        }
    }

    @Override
    protected void initView() {
        // initView sets no title text, which comes only from a "setPagerTitle" event.
        viewInitialized = true;
    }

    @Override
    protected void bindListeners() {
        binding.titleText.setOnClickListener(this);
    }

    @Override
    protected void setupRecyclerView() {

    }

    @Override
    protected void onLazyInit() {

    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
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
            case "setPagerTitle":
                // The event data must be a String or the cast fails, and null gives an empty
                // title.
                binding.titleText.setText((String) event.getData());
                break;
        }

    }
}
