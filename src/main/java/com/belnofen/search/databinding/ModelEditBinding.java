/*
 * Fills the model edit page from one Model. setModel stores it, marks the binding dirty and binds
 * at once. executeBindings writes the description, name, icon and url into the four inputs and
 * ticks the check box from isEnabled(). The binding only writes into the views; nothing copies
 * edited text or the check box state back to the model, so the holder must read the views itself.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.TitleView;
import com.belnofen.search.db.entity.Model;

/**
 * Binding of R.layout.az, the model edit page, as the data-binding compiler would have made it:
 * the variable model fills the inputs and the check box.
 */
public class ModelEditBinding extends ViewDataBinding {

    /**
     * titleView and tipsView are found here but never written by the binding.
     */
    public final TitleView titleView;
    public final EditText descriptionInput;
    public final EditText nameInput;
    public final EditText iconInput;
    public final EditText urlInput;
    public final CheckBox enabledCheckBox;
    public final TextView tipsView;

    private Model mModel;
    /**
     * Starts dirty so the first pass fills the form even before a model is set.
     */
    private long mDirtyFlags = 0x1L;

    public ModelEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.titleView);
        descriptionInput = root.findViewById(R.id.descriptionInput);
        nameInput = root.findViewById(R.id.nameInput);
        iconInput = root.findViewById(R.id.iconInput);
        urlInput = root.findViewById(R.id.urlInput);
        enabledCheckBox = root.findViewById(R.id.enabledCheckBox);
        tipsView = root.findViewById(R.id.tipsView);
        setRootTag(root);
    }

    public void setModel(Model model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Binds now, so the form shows the model as soon as the setter returns; anything typed
        // before is overwritten.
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
        descriptionInput.setText(mModel == null ? null : mModel.getDescription());
        nameInput.setText(mModel == null ? null : mModel.getName());
        iconInput.setText(mModel == null ? null : mModel.getIcon());
        urlInput.setText(mModel == null ? null : mModel.getUrl());
        // Unchecked when there is no model, and also when the model is disabled.
        enabledCheckBox.setChecked(mModel != null && mModel.isEnabled());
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
        return mDirtyFlags != 0;
    }
}
