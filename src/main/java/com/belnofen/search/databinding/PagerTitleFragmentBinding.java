/*
 * Holds the single TextView of R.layout.b3, found once under R.id.go, and tags the root with this
 * binding. With no variables and no observed fields, every binding callback returns false or does
 * nothing.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.widget.TextView;
import android.view.View;

import com.belnofen.search.R;

/**
 * Binding of R.layout.b3, as the data-binding compiler would have made it: no variables.
 */
public class PagerTitleFragmentBinding extends ViewDataBinding {

    public final TextView titleText;

    public PagerTitleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.go);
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
        // Requests a rebind, but executeBindings is empty, so the pass leaves titleText as it is.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
