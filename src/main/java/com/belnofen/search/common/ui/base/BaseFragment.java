/*
 * Sets up preference screens through a fixed order of steps. onCreate registers the page on
 * EventBus and asks for permissions, and onCreatePreferences loads the XML resource. onViewCreated
 * then runs toolbar, views, adapter, listeners, initData and loadData in that order. onDestroy
 * unregisters from EventBus.
 */
package com.belnofen.search.common.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.mvp.rx.core.event.Event;
import lib.mvp.rx.core.event.EventBus;

/**
 * Base of the preference pages: the page is built from getXmlRes and takes hub events as Event
 * while it exists.
 */
public abstract class BaseFragment extends PreferenceFragmentCompat implements EventHub.Receiver {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive before the view
        // exists and after it is gone.
        EventBus.register(this);
        String[] permissions = getPermissions();
        if (permissions != null) {
            // Uses request code 0; a null array from getPermissions skips the request.
            requestPermissions(permissions, 0);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey is ignored, so the whole XML becomes the screen.
        addPreferencesFromResource(getXmlRes());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initViews();
        setupAdapter();
        bindListeners();
        // initData runs before loadData, so loading can use what initData set.
        initData();
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHubEvent(HubEvent event) {
        // Throws ClassCastException if the hub event is not an Event.
        onEvent((Event) event);
    }

    protected abstract int getXmlRes();

    protected abstract void initData();

    protected abstract void initToolbar();

    protected abstract void initViews();

    protected abstract void bindListeners();

    protected abstract void setupAdapter();

    protected abstract void loadData();

    protected abstract String[] getPermissions();

    public abstract void onEvent(Event event);
}
