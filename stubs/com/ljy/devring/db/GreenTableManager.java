package com.ljy.devring.db;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.db.support.MigrationHelper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Stand-in for DevRing's greenDAO table manager: one manager per entity, over the AbstractDao
 * that getDao() returns. The writes report success as a boolean.
 * insert and insertAll replace a row stored under the same key (a Tag is keyed by its name, and a
 * re-import stores the model types under the same keys again).
 */
public abstract class GreenTableManager<M, K> implements ITableManger {

    public abstract AbstractDao<M, K> getDao();

    public boolean insert(M m) {
        try {
            getDao().insertOrReplace(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean insertAll(List<M> list) {
        try {
            getDao().insertOrReplaceInTx(list);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean delete(M m) {
        try {
            getDao().delete(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean deleteAll() {
        try {
            getDao().deleteAll();
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean update(M m) {
        try {
            getDao().update(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean updateAll(List<M> list) {
        try {
            getDao().updateInTx(list);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public List<M> queryAll() {
        return getDao().queryBuilder().list();
    }

    public List<M> loadAll() {
        return getDao().loadAll();
    }

    public long count() {
        return getDao().count();
    }

    public QueryBuilder<M> queryBuilder() {
        return getDao().queryBuilder();
    }

    private boolean failed(RuntimeException e) {
        if (MigrationHelper.DEBUG) {
            Log.e("DevRing", "table " + getDao().getTablename(), e);
        }
        return false;
    }
}
