package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Model;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends b.f.a.d.a_2<Model, Long> {

    private DaoSession daoSession;

    public ModelDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<Model, Long> c() {
        // The session's DAO is fetched on each call rather than cached here.
        return daoSession.getModelDao();
    }
}
