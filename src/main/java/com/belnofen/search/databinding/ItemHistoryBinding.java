/*
 * Shows one history Record in two text views. setRecord stores the record, sets the dirty bit and
 * binds at once. executeBindings clears the bit and writes getTitle() and getBody(), or empties
 * both views when the record is null.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.Record;

/**
 * Binding of R.layout.b4, one history row, as the data-binding compiler would have made it: the
 * variable record is shown by its title and its address.
 */
public class ItemHistoryBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView bodyText;

    private Record mRecord;
    /**
     * Starts at 0x1 so the first executePendingBindings writes the views even before any record is
     * set.
     */
    private long mDirtyFlags = 0x1L;

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
        setRootTag(root);
    }

    public void setRecord(Record record) {
        mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Binds synchronously, so a recycled row shows the new record as soon as setRecord returns
        // instead of a frame later.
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
            // Cleared before the text is written, so a change made during the writes sets the bit
            // again.
            mDirtyFlags = 0;
        }
        titleText.setText(mRecord == null ? null : mRecord.getTitle());
        bodyText.setText(mRecord == null ? null : mRecord.getBody());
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
