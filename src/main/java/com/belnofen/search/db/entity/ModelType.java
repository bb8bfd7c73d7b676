/*
 * Entity for a model type with a list of Model rows that loads on demand. attachDao binds a
 * DaoSession, and getModels then queries once through that session and caches the result until
 * resetModels clears it. Without an attached session, getModels throws whenever the cache is
 * empty.
 */
package com.belnofen.search.db.entity;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class ModelType {

    private Long parentId;

    private int position;
    private String icon;
    private String name;
    private String description;
    private String url;

    /**
     * Cache for getModels, where null means not loaded yet; an empty list returned by the query is
     * still cached and does not trigger another query.
     */
    private List<Model> models;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient ModelTypeTableDao modelTypeDao;

    public ModelType(int position, Long parentId, String name, String description, String icon, String url) {
        this.position = position;
        this.parentId = parentId;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getIcon() {
        return icon;
    }

    public synchronized void resetModels() {
        models = null;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<Model> getModels() {
        if (models == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock and is keyed by this type's parentId, which may be
            // null. Two threads can both run the query, but only the first result is kept.
            List<Model> modelsNew = daoSession.getModelDao()._queryModel_Models(parentId);
            synchronized (this) {
                if (models == null) {
                    models = modelsNew;
                }
            }
        }
        return models;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Passing null detaches the entity: both references become null, and the next getModels call
     * with an empty cache throws DaoException.
     */
    public void attachDao(DaoSession daoSession) {
        this.daoSession = daoSession;
        modelTypeDao = daoSession != null
            ? daoSession.getModelTypeDao()
            : null;
    }

    public ModelType() {
    }
}
