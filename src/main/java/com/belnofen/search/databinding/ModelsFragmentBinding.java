/*
 * Exposes four views of an inflated layout as final fields. The constructor finds each one by id
 * in the root, then tags the root with this binding. The binding has no variables and observes no
 * fields, so setVariable refuses every id and onFieldChange reports no change. executeBindings,
 * invalidateAll and hasPendingBindings do no work.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.TitleView;

/**
 * Binding of R.layout.b1, the models of one type, as the data-binding compiler would have made it.
 */
public class ModelsFragmentBinding extends ViewDataBinding {

    public final TitleView titleView;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;

    public ModelsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to be called
        // for.
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.titleView);
        contentLayout = root.findViewById(R.id.contentLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        // The button is looked up under R.id.bt. Each lookup yields null if the layout lacks that
        // id.
        fab = root.findViewById(R.id.bt);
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
