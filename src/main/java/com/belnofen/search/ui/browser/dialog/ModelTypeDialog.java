/*
 * Edits one model type in a form. onCreateView inflates the four text fields and fills them from
 * the type given to setModelType, if any. The save button copies every field into that type, or
 * into a new one, passes it to the insert request and then asks for the dialog to close. For its
 * values to show, setModelType has to be called before the view is created.
 */
package com.belnofen.search.ui.browser.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.services.ModelRequests;

/**
 * Edits the fields of the model type set on it, or of a new one when none is set, and saves it
 * through ListRequest.insertModelType; the list page closes it on "dismissModelTypeDialog".
 */
public class ModelTypeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Null means a new type is made on save; otherwise this same object is changed in place.
     */
    private ModelType modelType;

    private EditText nameInput;
    private EditText descriptionInput;
    private EditText iconInput;
    private EditText urlInput;

    public void setModelType(ModelType modelType) {
        this.modelType = modelType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.model_type_dialog, container, false);
        nameInput = view.findViewById(R.id.nameInput);
        descriptionInput = view.findViewById(R.id.descriptionInput);
        iconInput = view.findViewById(R.id.iconInput);
        urlInput = view.findViewById(R.id.urlInput);
        view.findViewById(R.id.saveButton).setOnClickListener(this);
        // With no type set, all four fields start empty.
        if (modelType != null) {
            nameInput.setText(modelType.getName());
            descriptionInput.setText(modelType.getDescription());
            iconInput.setText(modelType.getIcon());
            urlInput.setText(modelType.getUrl());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Editing keeps the object that was passed in, so any holder of that reference sees the
        // new values once this method has run.
        ModelType type = modelType == null ? new ModelType() : modelType;
        // Text is stored as typed, without trimming, and an empty field becomes an empty string.
        type.setName(nameInput.getText().toString());
        type.setDescription(descriptionInput.getText().toString());
        type.setIcon(iconInput.getText().toString());
        type.setUrl(urlInput.getText().toString());
        ModelRequests.getListRequest().insertModelType(type);
        // Saving always closes the dialog right after the insert request; there is no separate
        // cancel path in this method.
        ModelRequests.getListRequest().dismissModelTypeDialog();
    }
}
