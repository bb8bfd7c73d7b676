package com.ljy.devring.image.support;

/**
 * Stand-in for DevRing's image-loading configuration, which no registry serves: placeholder and
 * error drawables and the fade-in switch. The app loads no image through DevRing, so the values
 * are only kept.
 */
public class ImageConfig {

    private int loadingResId;
    private int errorResId;
    private boolean showTransition;

    public ImageConfig setLoadingResId(int loadingResId) {
        this.loadingResId = loadingResId;
        return this;
    }

    public ImageConfig setErrorResId(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public ImageConfig setIsShowTransition(boolean showTransition) {
        this.showTransition = showTransition;
        return this;
    }
}
