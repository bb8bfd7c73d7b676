package com.belnofen.search.core.bean.event;

/**
 * url is null until set.
 */
public class UrlRequest {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
