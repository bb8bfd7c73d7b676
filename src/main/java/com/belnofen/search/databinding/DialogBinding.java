/*
 * Finds the search dialog's model type button, input, clear and submit buttons, four labels and
 * two lists by id once, at construction, and exposes them as public fields. Nothing is bound from
 * here, so setting text and listeners is left to whoever holds the binding.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.search.R;

/**
 * Binding of R.layout.cg, the search dialog, as the data-binding compiler would have made it: no
 * variables.
 */
public class DialogBinding extends ViewDataBinding {

    public final TextView modelTypeButton;
    public final EditText inputView;
    public final TextView clearButton;
    public final TextView submitButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final RecyclerView keywordsView;
    public final RecyclerView historyView;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 0: no observable fields are watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        modelTypeButton = root.findViewById(R.id.modelTypeButton);
        inputView = root.findViewById(R.id.inputView);
        clearButton = root.findViewById(R.id.clearButton);
        submitButton = root.findViewById(R.id.submitButton);
        firstLabel = root.findViewById(R.id.firstLabel);
        secondLabel = root.findViewById(R.id.secondLabel);
        thirdLabel = root.findViewById(R.id.thirdLabel);
        fourthLabel = root.findViewById(R.id.fourthLabel);
        keywordsView = root.findViewById(R.id.keywordsView);
        historyView = root.findViewById(R.id.historyView);
        // Tags the root so this binding can be found from its view later.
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
        // Asks for a rebind, but because hasPendingBindings returns false the scheduled pass finds
        // nothing to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
