/*
 * Shows one keyword string in keywordView. setKeyword stores the keyword, raises the dirty bit and
 * binds at once through executePendingBindings. executeBindings clears the bit and sets the text,
 * which becomes empty for a null keyword.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;

/**
 * Binding of R.layout.b5, one keyword row, as the data-binding compiler would have made it: the
 * variable keyword is shown as the row's text.
 */
public class ItemKeywordsBinding extends ViewDataBinding {

    public final TextView keywordView;

    private String mKeyword;
    /**
     * Begins as 0x1 so the first pass binds even if setKeyword was never called.
     */
    private long mDirtyFlags = 0x1L;

    public ItemKeywordsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        keywordView = root.findViewById(R.id.keywordView);
        setRootTag(root);
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs the pass now, so the row's text is current when the setter returns.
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
        keywordView.setText(mKeyword);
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
        // Synchronized on the binding, the same lock the writers take.
        return mDirtyFlags != 0;
    }
}
