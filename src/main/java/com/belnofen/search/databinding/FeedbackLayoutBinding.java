/*
 * Holds the feedback form's name, contact and content inputs and its submit button, found by id
 * once when the binding is built. It binds nothing, so reading the inputs and handling the button
 * are left to the holder.
 */
package com.belnofen.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belnofen.search.R;

/**
 * Binding of R.layout.feedback_layout.
 */
public class FeedbackLayoutBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText contactInput;
    public final EditText contentInput;
    public final Button submitButton;

    public FeedbackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        nameInput = root.findViewById(R.id.name_input);
        contactInput = root.findViewById(R.id.contact_input);
        contentInput = root.findViewById(R.id.content_input);
        submitButton = root.findViewById(R.id.submit_button);
        // Tags the root so the binding can be recovered from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending work is ever reported, and invalidateAll here requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
