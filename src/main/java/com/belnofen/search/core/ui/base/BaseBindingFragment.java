/*
 * Keeps a page's binding across view recreations when isCacheable is true, and runs initView,
 * bindListeners and prepareView once per inflated binding. onCreateView reuses or inflates the
 * binding. onViewCreated runs setup for a fresh binding, restores state, and calls loadIfPending
 * if the page is visible. setUserVisibleHint calls loadIfPending again each time the page is shown
 * after its view exists, so onPrepareData runs on every showing, not once. Hub events reach
 * onWebEvent cast to BusEvent.
 */
package com.belnofen.search.core.ui.base;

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

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import toolkit.bus.rx.core.event.BusEvent;

/**
 * Base of the pages that take hub events as BusEvent (through toolkit.bus.rx.core.event
 * .EventBusHelper). registerEvents runs in onCreate and unregisterEvents in onDestroy, and
 * loadIfPending runs whenever the page is shown.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
        implements BaseView, EventHub.Receiver {

    /**
     * Never cleared here, so with caching the same views come back when the view is recreated.
     */
    public B binding;

    /**
     * True from the first onViewCreated until the view is dropped.
     */
    protected boolean viewCreated;

    /**
     * Set by pages whose prepareView has readied them.
     */
    protected boolean prepared;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvents();
        String[] permissions = getRequiredPermissions();
        if (permissions != null) {
            // Uses request code 0; a null array skips the request.
            requestPermissions(permissions, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh binding resets viewCreated so setup reruns; a cached root still in its old
        // container is detached first, as a view can have only one parent.
        if (binding == null || !isCacheable()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewCreated = false;
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewCreated) {
            initView();
            bindListeners();
            viewCreated = true;
            // prepareView runs last, once initView and bindListeners are done and viewCreated is
            // set.
            prepareView();
        }
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        // A page not yet visible loads later from setUserVisibleHint when it is shown.
        if (getUserVisibleHint()) {
            loadIfPending();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignored before the first onViewCreated, when there is no view to fill.
        if (isVisibleToUser && viewCreated) {
            loadIfPending();
        }
    }

    /**
     * Runs when the page is shown with its view in place.
     */
    public void loadIfPending() {
        // No once-only check here, so each call runs onPrepareData again.
        onPrepareData();
    }

    public boolean isPageVisible() {
        // isVisible alone can be true for a pager page that is off screen; the hint covers that
        // case.
        return isVisible() && getUserVisibleHint();
    }

    /**
     * Leaves the page as a back press does.
     */
    protected void finishPage() {
        // getActivity is null while detached, and this call then throws NullPointerException.
        getHostActivity().onBackPressed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    public void onDestroy() {
        unregisterEvents();
        super.onDestroy();
    }

    @Override
    public void onHubEvent(HubEvent event) {
        // Throws ClassCastException if the hub event is not a BusEvent.
        onWebEvent((BusEvent) event);
    }

    /**
     * The tag this page's requests carry; their events end up with it.
     */
    public String getRequestTag() {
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

    /**
     * False inflates a new binding each time the view is created.
     */
    public abstract boolean isCacheable();

    protected abstract int getLayoutId();

    protected abstract void registerEvents();

    protected abstract void unregisterEvents();

    public abstract void onWebEvent(BusEvent event);

    protected abstract String[] getRequiredPermissions();

    protected abstract void initView();

    protected abstract void bindListeners();

    /**
     * Called once per inflated binding, after viewCreated is set.
     */
    protected abstract void prepareView();

    protected abstract void onPrepareData();

    public abstract void restoreState(Bundle state);

    public abstract void saveState(Bundle outState);
}
