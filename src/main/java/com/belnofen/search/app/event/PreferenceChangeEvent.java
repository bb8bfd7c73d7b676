package com.belnofen.search.app.event;

import com.belnofen.search.core.model.event.PreferenceEvent;

/**
 * The one event the preference rows post on EventBus after setting the changed key.
 */
public class PreferenceChangeEvent extends PreferenceEvent {

    public static final PreferenceChangeEvent instance = new PreferenceChangeEvent();

    public void setKey(String key) {
        this.key = key;
    }
}
