/*
 * Adapts Tag to DevRing's table manager; the DAO comes from the session's getKeywordDao and uses
 * String keys, and Tag's only field is its String name.
 */
package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Tag;
import com.ljy.devring.db.GreenTableManager;

import org.greenrobot.greendao.AbstractDao;

public class TagDao extends GreenTableManager<Tag, String> {

    private DaoSession daoSession;

    public TagDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<Tag, String> getDao() {
        return daoSession.getKeywordDao();
    }
}
