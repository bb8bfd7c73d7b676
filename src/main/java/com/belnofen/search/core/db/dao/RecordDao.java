/*
 * Adapts Record to DevRing's table manager; its greenDAO DAO comes from the session's
 * getHistoryDao and uses Long keys.
 */
package com.belnofen.search.core.db.dao;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Record;
import com.ljy.devring.db.GreenTableManager;

import org.greenrobot.greendao.AbstractDao;

public class RecordDao extends GreenTableManager<Record, Long> {

    private DaoSession daoSession;

    public RecordDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<Record, Long> getDao() {
        return daoSession.getHistoryDao();
    }
}
