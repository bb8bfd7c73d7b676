/*
 * Entity holding a single name, stored through TagDao, whose key type is String.
 */
package com.belnofen.search.db.entity;

public class Tag {

    private String name;

    public Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Tag() {
    }

}
