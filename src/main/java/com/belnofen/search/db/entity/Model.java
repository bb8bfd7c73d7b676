/*
 * Plain entity for one model row, with an index, a typeId and parentId, an enabled flag, and text
 * fields for name, description, icon, url and tag. It is stored through ModelDao and posted as a
 * sticky event to ModelEditFragment.
 */
package com.belnofen.search.db.entity;

public class Model {

    /**
     * index is a primitive, so a Model built with the no-argument constructor has index 0; typeId
     * and parentId are boxed and stay null until set.
     */
    private int index;
    private Long typeId;
    private Long parentId;

    private boolean enabled;
    private String name;
    private String description;
    private String icon;
    private String url;
    private String tag;

    /**
     * Arguments follow field order; index and enabled are primitives, so callers cannot pass null
     * for them.
     */
    public Model(int index, Long typeId, Long parentId, boolean enabled, String name, String description,
            String icon, String url, String tag) {
        this.index = index;
        this.typeId = typeId;
        this.parentId = parentId;
        this.enabled = enabled;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.url = url;
        this.tag = tag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTag() {
        return tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Leaves every field at its default value: 0, false or null.
     */
    public Model() {
    }

}
