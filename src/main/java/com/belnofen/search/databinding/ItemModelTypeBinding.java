/*
 * Shows one ModelType in a row. setModelType stores it, raises the dirty bit and binds right away.
 * executeBindings writes getName() to titleText and getDescription() to bodyText, and clears both
 * when the model type is null.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;

/**
 * Binding of R.layout.b7, one model type row, as the data-binding compiler would have made
 * it: the variable modelType is shown by getName() and getDescription().
 */
public class ItemModelTypeBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView bodyText;

    private ModelType mModelType;
    /**
     * Set to 0x1 at the start so the first pass writes the views even with no model type set.
     */
    private long mDirtyFlags = 0x1L;

    public ItemModelTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
        setRootTag(root);
    }

    public void setModelType(ModelType modelType) {
        mModelType = modelType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Binds synchronously instead of waiting for the next frame, so the row is filled before
        // the setter returns.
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
        titleText.setText(mModelType == null ? null : mModelType.getName());
        bodyText.setText(mModelType == null ? null : mModelType.getDescription());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks everything dirty and schedules a pass on a later frame, unlike the setter, which
        // binds at once.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }
}
