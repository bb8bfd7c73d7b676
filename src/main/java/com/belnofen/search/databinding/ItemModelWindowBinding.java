/*
 * Shows one ModelType chip by name. setModelType stores it, raises the dirty bit and binds at
 * once. executeBindings clears the bit and puts getName() in nameView, or empties the view for a
 * null model type.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;

/**
 * Binding of R.layout.b8, one chip of the model-type chooser, as the data-binding compiler would
 * have made it: the variable modelType is shown by its name.
 */
public class ItemModelWindowBinding extends ViewDataBinding {

    public final TextView nameView;

    private ModelType mModelType;
    /**
     * Starts dirty so the first pass writes the view even before a model type is set.
     */
    private long mDirtyFlags = 0x1L;

    public ItemModelWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        nameView = root.findViewById(R.id.nameView);
        setRootTag(root);
    }

    public void setModelType(ModelType modelType) {
        mModelType = modelType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs the pass now, so the chip shows the new name when the setter returns.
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
        nameView.setText(mModelType == null ? null : mModelType.getName());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Nonzero means a pass is still owed; the flag is cleared only inside executeBindings.
        return mDirtyFlags != 0;
    }
}
