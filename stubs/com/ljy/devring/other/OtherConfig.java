package com.ljy.devring.other;

/**
 * Stand-in for DevRing's other-options configuration, which no registry serves: holds the app's
 * option object.
 */
public class OtherConfig {

    private Object options;

    public OtherConfig a(Object options) {
        this.options = options;
        return this;
    }
}
