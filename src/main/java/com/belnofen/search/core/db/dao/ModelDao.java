/*
 * Adapts greenDAO's Model table to DevRing's table manager, and getDao asks the stored session for
 * the DAO on every call.
 */
package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Model;
import com.ljy.devring.db.GreenTableManager;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends GreenTableManager<Model, Long> {

    private DaoSession daoSession;

    public ModelDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<Model, Long> getDao() {
        return daoSession.getModelDao();
    }
}
