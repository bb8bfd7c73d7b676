/*
 * Gives access to the MirrorSwipeBackLayout of R.layout.aw, found once under R.id.swipeBackLayout,
 * and tags the root with this binding. There are no variables, so setVariable rejects every id and
 * the bind step is empty.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.MirrorSwipeBackLayout;

/**
 * Binding of R.layout.aw, as the data-binding compiler would have made it: no variables.
 */
public class WebPageBinding extends ViewDataBinding {

    public final MirrorSwipeBackLayout swipeBackLayout;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        swipeBackLayout = root.findViewById(R.id.swipeBackLayout);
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
        // Requests a rebind; executeBindings does nothing, so the pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
