/*
 * Holds the history screen's coordinator and title view, found by id once when the binding is
 * built; with no variables, every binding hook is a no-op.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.TitleView;

/**
 * Binding of R.layout.a2, the history screen, as the data-binding compiler would have made it.
 */
public class ActivityHistoryBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final TitleView titleView;

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered (count 0), which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        coordinator = root.findViewById(R.id.coordinator);
        titleView = root.findViewById(R.id.titleView);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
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
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
