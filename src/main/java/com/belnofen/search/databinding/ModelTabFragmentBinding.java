/*
 * Exposes the single TabLayout of R.layout.b2, found by id once at construction; with no
 * variables, every binding hook is empty and no work is ever pending.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.belnofen.search.R;

/**
 * Binding of R.layout.b2, as the data-binding compiler would have made it: no variables.
 */
public class ModelTabFragmentBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public ModelTabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = root.findViewById(R.id.tabLayout);
        // Tags the root so the binding can be looked up from the view.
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
        // The rebind it requests finds hasPendingBindings false and does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
