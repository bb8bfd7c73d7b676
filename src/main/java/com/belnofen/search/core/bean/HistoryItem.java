/*
 * Read-only position and keyword; nothing here assigns them, so they default to 0 and null.
 */
package com.belnofen.search.core.bean;

public class HistoryItem {
    private int position;
    private String keyword;

    public int getPosition() {
        return position;
    }

    public String getKeyword() {
        return keyword;
    }
}
