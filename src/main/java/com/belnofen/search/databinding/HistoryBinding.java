/*
 * Exposes the history list's RecyclerView, found by id once when the binding is built; with no
 * variables, the hooks below are empty and nothing is ever pending.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.search.R;

/**
 * Binding of R.layout.ay, the history list, as the data-binding compiler would have made it.
 */
public class HistoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null if the layout lacks R.id.recyclerView, which leaves the field
        // null.
        recyclerView = root.findViewById(R.id.recyclerView);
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
