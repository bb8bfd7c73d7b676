package com.belnofen.search.core.config;

public class Constants {

    /**
     * The page a tab without a model loads: the first search engine of R.array.d until the
     * search engine setting changes it.
     */
    public static String searchEngineUrl = "https://www.bing.com/";
}
