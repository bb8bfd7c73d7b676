/*
 * Shows one Model in a row. setModel stores it, sets the dirty bit and binds at once.
 * executeBindings clears the bit, writes the description to titleText and the name to bodyText,
 * and blanks both when the model is null.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.Model;

/**
 * Binding of R.layout.b9, one model row, as the data-binding compiler would have made
 * it: the variable model is shown by getDescription() and getName().
 */
public class ItemModelsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView bodyText;

    private Model mModel;
    /**
     * Starts at 0x1 so the first pass runs even with no model set.
     */
    private long mDirtyFlags = 0x1L;

    public ItemModelsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
        setRootTag(root);
    }

    public void setModel(Model model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Synchronous bind, so the row is current as soon as setModel returns.
        executePendingBindings();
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
            mDirtyFlags = 0;
        }
        // The title line takes getDescription() and the body line takes getName().
        titleText.setText(mModel == null ? null : mModel.getDescription());
        bodyText.setText(mModel == null ? null : mModel.getName());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass for a later frame rather than binding now.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }
}
