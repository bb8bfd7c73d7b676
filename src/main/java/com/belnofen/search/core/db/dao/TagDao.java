package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Tag;

import org.greenrobot.greendao.AbstractDao;

public class TagDao extends b.f.a.d.a_2<Tag, String> {

    private DaoSession daoSession;

    public TagDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<Tag, String> c() {
        // Tag is backed by the session's keyword DAO, and its key is a String.
        return daoSession.getKeywordDao();
    }
}
