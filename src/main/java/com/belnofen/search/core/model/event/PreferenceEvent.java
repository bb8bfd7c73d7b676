package com.belnofen.search.core.model.event;

/**
 * A changed setting, named by its preference key.
 */
public class PreferenceEvent {

    protected String key;

    public String getKey() {
        return key;
    }
}
