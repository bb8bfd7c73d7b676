/*
 * Adapts the ModelType table to DevRing's table manager with Long keys, and getDao asks the stored
 * session for the DAO on every call.
 */
package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.ModelType;
import com.ljy.devring.db.GreenTableManager;

import org.greenrobot.greendao.AbstractDao;

public class ModelTypeDao extends GreenTableManager<ModelType, Long> {

    private DaoSession daoSession;

    public ModelTypeDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<ModelType, Long> getDao() {
        return daoSession.getModelTypeDao();
    }
}
