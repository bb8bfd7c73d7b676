/*
 * Binds the main screen's views and passes one variable, a SlideHandler, into the nested content
 * binding. setSlideListener stores the handler and marks mDirty. The next executeBindings hands
 * the handler to content and runs content's pass as well, so the toolbar clicks follow in the same
 * pass. mDirty is read and cleared under the binding's lock.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.browser.view.handler.SlideHandler;

/**
 * Binding of R.layout.a3, as the data-binding compiler would have made it: the include "content"
 * is a nested binding that gets the slideListener variable (bind:slideListener="@{slideListener}").
 */
public class ActivityMainBinding extends ViewDataBinding {

    public final ContentMainBinding content;
    public final ViewPager keywordsPager;
    public final RecyclerView pagerRecycler;
    public final LinearLayout findBar;
    public final EditText findInput;
    public final TextView findPreviousButton;
    public final TextView findNextButton;
    public final TextView clearFindButton;

    private SlideHandler mSlideListener;
    private boolean mDirty = true;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Built before anything else because invalidateAll, called at the end of the constructor,
        // dereferences content.
        content = new ContentMainBinding(bindingComponent, root.findViewById(R.id.content));
        keywordsPager = root.findViewById(R.id.keywordsPager);
        pagerRecycler = root.findViewById(R.id.pagerRecycler);
        findBar = root.findViewById(R.id.findBar);
        findInput = root.findViewById(R.id.findInput);
        findPreviousButton = root.findViewById(R.id.cd);
        findNextButton = root.findViewById(R.id.cb);
        clearFindButton = root.findViewById(R.id.ca);
        setRootTag(root);
        invalidateAll();
    }

    public void setSlideListener(SlideHandler slideListener) {
        this.mSlideListener = slideListener;
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings for a later frame rather than running it now, so several
        // setter calls collapse into one pass.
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
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // Content gets the handler only when mDirty was set. executeBindingsOn then applies
        // content's pending click wiring at once instead of waiting for its own rebind.
        if (dirty) content.setSlideListener(mSlideListener);
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either binding has work, so waiting on this outer binding also waits for
            // the include.
            return mDirty || content.hasPendingBindings();
        }
    }
}
