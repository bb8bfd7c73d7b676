package com.ljy.devring.image.support;

/**
 * Stand-in for DevRing's image-loading configuration (ImageConfig), which no registry serves:
 * placeholder and error drawables and the fade-in switch. The app loads no image through DevRing,
 * so the values are only kept.
 */
public class g {

    private int loadingResId;
    private int errorResId;
    private boolean showTransition;

    public g b(int loadingResId) {
        this.loadingResId = loadingResId;
        return this;
    }

    public g a(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public g a(boolean showTransition) {
        this.showTransition = showTransition;
        return this;
    }
}
