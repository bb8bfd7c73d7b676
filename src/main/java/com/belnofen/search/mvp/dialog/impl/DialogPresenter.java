/*
 * Routes hub events to a dialog view. After register, each event whose tag equals the view's
 * request tag is matched on its string key and turned into one view call: showing keyword
 * suggestions, emptying the shown list, filling or clearing the input field, or showing the model
 * window or a model type. Events for other tags are dropped, so several views can share the hub,
 * and delivery lasts until unregister is called.
 */
package com.belnofen.search.mvp.dialog.impl;

import com.belnofen.search.core.bean.ModelGroup;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.mvp.dialog.DialogView;

import java.util.ArrayList;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

/**
 * Receives the events tagged with the view's request tag and shows them on the view.
 */
public class DialogPresenter implements EventHub.Receiver {

    private DialogView view;

    public DialogPresenter(DialogView view) {
        this.view = view;
    }

    public void register() {
        EventHub.register(this);
    }

    public void unregister() {
        EventHub.unregister(this);
    }

    @Override
    public void onHubEvent(HubEvent event) {
        // The view's tag is on the left of equals, so an event with a null tag is simply skipped.
        if (!view.getRequestTag().equals(event.getTag()))
            return;
        // Keys not listed fall to default and change nothing on the view.
        switch ((String) event.getKey()) {
            case "loadKeywords":
                ModelGroup group = (ModelGroup) event.getData();
                // An answer for an earlier text is late: only the one for the input's text shows.
                if (!view.getInputView().getText().toString().trim().equals(group.getName()))
                    break;
                // A group without tags shows an empty list, so the view never receives null.
                view.showKeywords(null == group.getTags() ? new ArrayList<String>() : group.getTags());
                break;
            case "cleanKeywords":
                view.showHistory(new ArrayList<String>());
                break;
            case "insertEditText":
                view.getInputView().setText((String) event.getData());
                // Puts the cursor after the inserted text: for "abc", length() is 3 and the
                // selection is set to 3.
                view.getInputView().setSelection(view.getInputView().length());
                break;
            case "cleanEditText":
                view.getInputView().setText(null);
                break;
            case "showModelWindow":
                view.showModelWindow();
                break;
            case "loadNormalModelType":
                view.showModelType((ModelType) event.getData());
                break;
            default:
                break;
        }
    }
}
