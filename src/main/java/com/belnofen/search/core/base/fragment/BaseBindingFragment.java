/*
 * Keeps a page's binding across view recreations when isCacheEnabled is true, and runs the view
 * setup steps once per inflated binding. onCreateView either inflates a new binding or detaches
 * the cached root from its old parent. onViewCreated runs initView, setupRecyclerView and
 * bindListeners on a fresh binding, restores state, and starts lazy loading if the page is
 * visible. setUserVisibleHint starts lazy loading for a page shown later, and lazyLoaded limits
 * onLazyInit to one run until resetState clears it. Hub events reach onEventMessage cast to
 * EventMessage.
 */
package com.belnofen.search.core.base.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.search.core.mvp.view.base.BaseView;

import lib.event.bus.core.api.EventMessage;
import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

/**
 * Base of the pages that take hub events as EventMessage (through lib.event.bus.core.api
 * .EventBusHelper). setupComponent runs in onCreate and teardownComponent in onDestroy; the view
 * is set up once per inflated binding, and onLazyInit runs once the page is visible.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
        implements BaseView, EventHub.Receiver {

    /**
     * Never cleared here, so with caching the same views come back when the view is recreated.
     */
    public B binding;

    /**
     * True once initView has run on the current binding.
     */
    protected boolean viewInitialized;

    /**
     * Guards onLazyInit so it runs once per reset.
     */
    private boolean lazyLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent();
        String[] permissions = getPermissions();
        // Uses request code 0; a null array skips the request.
        if (permissions != null) {
            requestPermissions(permissions, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh binding resets viewInitialized so setup reruns on the new views; a cached root
        // still in its old container is detached first, as a view can have only one parent.
        if (binding == null || !isCacheEnabled()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewInitialized = false;
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped for a cached binding already set up, so listeners are not bound twice.
        if (!viewInitialized) {
            initView();
            setupRecyclerView();
            bindListeners();
            viewInitialized = true;
        }
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        // A page visible when its view is made loads now; one shown later loads from
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            lazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requires viewInitialized because the hint can arrive before the view exists; that case
        // is handled in onViewCreated.
        if (isVisibleToUser && viewInitialized) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!lazyLoaded) {
            // Set before onLazyInit, so a call made from inside it does not run it again.
            lazyLoaded = true;
            onLazyInit();
        }
    }

    /**
     * Lets onLazyInit run again when the page is next shown.
     */
    protected void resetState() {
        lazyLoaded = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        // Pairs with setupComponent in onCreate.
        teardownComponent();
        super.onDestroy();
    }

    @Override
    public void onHubEvent(HubEvent event) {
        // Throws ClassCastException if the hub event is not an EventMessage.
        onEventMessage((EventMessage) event);
    }

    /**
     * The tag this page's requests carry.
     */
    protected String getRequestTag() {
        return getClass().getSimpleName();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract void setupComponent();

    protected abstract void teardownComponent();

    protected abstract void initView();

    protected abstract void bindListeners();

    protected abstract void setupRecyclerView();

    protected abstract void onLazyInit();

    protected abstract String[] getPermissions();

    /**
     * False inflates a new binding each time the view is created.
     */
    public abstract boolean isCacheEnabled();

    public abstract void onRestoreState(Bundle savedInstanceState);

    public abstract void onSaveState(Bundle outState);

    public abstract void onEventMessage(EventMessage event);
}
