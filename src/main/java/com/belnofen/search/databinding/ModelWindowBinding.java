/*
 * Exposes the model-type chooser's RecyclerView, found by id once when the binding is built. The
 * holder fills the list, because this binding has no variables and binds nothing.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.search.R;

/**
 * Binding of R.layout.model_window, the model-type chooser, as the data-binding compiler would
 * have made it: no variables.
 */
public class ModelWindowBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ModelWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Left null if the layout has no R.id.recyclerView.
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
        // Scheduling a rebind here has no effect, because the pass stops once hasPendingBindings
        // returns false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
