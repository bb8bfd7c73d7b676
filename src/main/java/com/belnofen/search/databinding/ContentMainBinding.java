/*
 * Wires the toolbar's four click targets to a SlideHandler. setSlideListener stores the handler,
 * marks mDirty and asks for a rebind. For each dirty state, executeBindings either clears all four
 * listeners when the handler is null or sets each one to call the matching handler method. The
 * enclosing ActivityMainBinding feeds the handler in through setSlideListener and triggers the
 * pass.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.browser.view.handler.SlideHandler;
import com.belnofen.search.common.view.layout.SlideLayout;

/**
 * Binding of R.layout.content_main (included by R.layout.a3 as "content"), as the data-binding
 * compiler would have made it: the slideListener variable sets the toolbar's click handlers
 * (onClick="@{slideListener::onMenuClick}", "@{slideListener::onSearchClick}",
 * "@{slideListener::onStopClick}", "@{() -> slideListener.onCloseClick(slideLayout)}").
 */
public class ContentMainBinding extends ViewDataBinding {

    public final LinearLayout toolbar;
    public final TextView menuButton;
    public final SlideLayout slideLayout;
    public final ViewPager slidePager;
    public final TextView searchBox;
    public final TextView stopButton;
    public final TextView closeButton;

    private SlideHandler mSlideListener;
    private boolean mDirty = true;

    public ContentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The included layout's root is itself the toolbar, so it must be a LinearLayout or this
        // cast throws ClassCastException.
        toolbar = (LinearLayout) root;
        menuButton = root.findViewById(R.id.menuButton);
        slideLayout = root.findViewById(R.id.slideLayout);
        slidePager = root.findViewById(R.id.slidePager);
        searchBox = root.findViewById(R.id.searchBox);
        stopButton = root.findViewById(R.id.stopButton);
        closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
        // Requests a first pass. mDirty already starts true, so that pass runs even if no handler
        // is ever set, and the buttons are left without listeners.
        invalidateAll();
    }

    public void setSlideListener(SlideHandler slideListener) {
        this.mSlideListener = slideListener;
        synchronized (this) {
            mDirty = true;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early when nothing changed since the last pass, so repeated rebind requests
            // don't recreate the listeners.
            if (!mDirty) return;
            mDirty = false;
        }
        // Copied to a final local so the listeners keep this pass's handler; a later
        // setSlideListener takes effect only after the next pass.
        final SlideHandler listener = mSlideListener;
        if (listener == null) {
            menuButton.setOnClickListener(null);
            searchBox.setOnClickListener(null);
            stopButton.setOnClickListener(null);
            closeButton.setOnClickListener(null);
            return;
        }
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(v);
            }
        });
        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSearchClick(v);
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStopClick(v);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes slideLayout rather than the clicked view, unlike the other three
                // handlers.
                listener.onCloseClick(slideLayout);
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock executeBindings uses to clear it.
            return mDirty;
        }
    }
}
