/*
 * Read-only group name and tag list; nothing here assigns them, so both start null.
 */
package com.belnofen.search.core.bean;

import java.util.List;

public class ModelGroup {

    private String name;
    private List<String> tags;

    public String getName() {
        return name;
    }

    public List<String> getTags() {
        return tags;
    }
}
