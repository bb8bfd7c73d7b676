package com.belnofen.search.ui.search.bridge;

import android.webkit.JavascriptInterface;

import com.belnofen.search.via.business.services.HistoryRequests;

/**
 * Makes the object a page adds as "quarkSearch": the bundled home page's search box calls
 * openSearch(text), which opens the search dialog with that text.
 */
public class JsInterfaceFactory {

    public Object create(String tag) {
        return new QuarkSearch(tag);
    }

    public static class QuarkSearch {
        private final String tag;

        QuarkSearch(String tag) {
            this.tag = tag;
        }

        @JavascriptInterface
        public void openSearch(String text) {
            HistoryRequests.getSearchRequest().openSearch(text, tag);
        }
    }
}
