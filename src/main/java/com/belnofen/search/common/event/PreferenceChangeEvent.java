package com.belnofen.search.common.event;

/**
 * Adds the conversion of a typed URL to the URL rules of core.util.PreferenceChangeEvent.
 */
public class PreferenceChangeEvent extends com.belnofen.search.core.util.PreferenceChangeEvent {

    /**
     * Keeps a text that starts with a URL prefix and puts "http://" before any other, e.g.
     * "example.com" gives "http://example.com".
     */
    public static String convert(String text) {
        String url = text.trim();
        return isUrl(url) ? url : "http://" + url;
    }
}
