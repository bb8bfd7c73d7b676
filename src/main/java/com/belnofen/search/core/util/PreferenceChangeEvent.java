package com.belnofen.search.core.util;

import com.belnofen.search.core.constant.UrlPrefixes;

import java.io.File;

public class PreferenceChangeEvent {

    /**
     * The bundled home page.
     */
    public static final String NEXT_SHOW_CHANGE_PAGE_LOAD_URL = "file:///android_asset/index.html";

    /**
     * True when the text starts with one of UrlPrefixes.prefixes.
     */
    public static boolean isUrl(String text) {
        for (String prefix : UrlPrefixes.prefixes) {
            if (text.startsWith(prefix)) return true;
        }
        return false;
    }

    /**
     * Deletes everything inside the directory; a missing directory is left as it is.
     */
    public static void clearDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) clearDirectory(file);
            file.delete();
        }
    }
}
