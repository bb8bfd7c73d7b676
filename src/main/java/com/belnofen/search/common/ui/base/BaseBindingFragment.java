/*
 * Gives pages a data-bound view and drives their setup through abstract steps that the fragment
 * callbacks call in a fixed order. onCreate marks the lifecycle, hooks up events and asks for
 * permissions, and onCreateView inflates the layout into binding. onViewCreated then runs the
 * loading dialog, click binding, markReady and state restore, and finally initData, but only when
 * the page is not lazy or is already visible. A BehaviorSubject of lifecycle events backs the Rx
 * lifecycle methods, so streams bound through them stop at the event they wait for. Hub events
 * reach onEvent cast to Event.
 */
package com.belnofen.search.common.ui.base;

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
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.mvp.rx.core.event.Event;
import lib.page.core.api.host.PageHost;

/**
 * Base of the pages that take hub events as Event (through lib.mvp.rx.core.event.EventBus).
 * registerEvents runs in onCreate and unregisterEvents in onDestroy; the page is the PageHost its
 * requests end with.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
        implements BaseView, PageHost, EventHub.Receiver {

    /**
     * Set in onCreateView and null before it; subclasses reach their views through it.
     */
    public B binding;

    /**
     * Set by markReady once the page's controls are bound.
     */
    protected boolean ready;

    /**
     * Only CREATE and DESTROY are pushed into it, in onCreate and onDestroy.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted before registerEvents, so anything bound to the lifecycle there already sees
        // CREATE, since a BehaviorSubject replays its latest value.
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        registerEvents();
        String[] permissions = getPermissions();
        if (permissions != null) {
            // Uses request code 0, and the answer arrives in onRequestPermissionsResult; a null
            // array skips the request.
            requestPermissions(permissions, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadingDialog();
        bindClickListeners();
        markReady();
        // State is restored after the controls are bound, so restored values can be written into
        // them.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        // A lazy page loads its data only when it is shown.
        if (!isLazyLoad() || getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclasses add their values after the fragment's own state is saved.
        onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        // DESTROY is pushed before unregistering, so streams bound to the lifecycle end while
        // events are still registered.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        unregisterEvents();
        super.onDestroy();
    }

    @Override
    public void onHubEvent(HubEvent event) {
        // The cast throws ClassCastException for a hub event that is not an Event.
        onEvent((Event) event);
    }

    /**
     * The tag this page's requests carry.
     */
    protected String getRequestTag() {
        return getClass().getSimpleName();
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Completes the bound stream when the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event paired with the latest one, so a stream bound after CREATE
        // ends at DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public Context getHostContext() {
        // Null while the fragment is not attached.
        return getContext();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void markReady();

    protected abstract void bindClickListeners();

    protected abstract void initLoadingDialog();

    /**
     * Return null to request none.
     */
    protected abstract String[] getPermissions();

    protected abstract void registerEvents();

    protected abstract void unregisterEvents();

    public abstract void onRestoreState(Bundle savedInstanceState);

    public abstract void onSaveState(Bundle outState);

    /**
     * True defers initData when the page is not visible at view creation.
     */
    public abstract boolean isLazyLoad();

    public abstract void onEvent(Event event);
}
