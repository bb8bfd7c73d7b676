package b.f.a.d;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import b.f.a.d.a.d_2;
import b.f.a.d.a.e_2;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Stand-in for DevRing's greenDAO table manager (shipped obfuscated as b.f.a.d.a_2): one manager
 * per entity, over the AbstractDao that c() returns. The writes report success as a boolean.
 * insert and insertAll replace a row stored under the same key (a Tag is keyed by its name, and a
 * re-import stores the model types under the same keys again).
 */
public abstract class a_2<M, K> implements d_2 {

    public abstract AbstractDao<M, K> c();

    public AbstractDao<M, K> getDao() {
        return c();
    }

    public boolean insert(M m) {
        try {
            c().insertOrReplace(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean insertAll(List<M> list) {
        try {
            c().insertOrReplaceInTx(list);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean delete(M m) {
        try {
            c().delete(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean deleteAll() {
        try {
            c().deleteAll();
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean update(M m) {
        try {
            c().update(m);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public boolean updateAll(List<M> list) {
        try {
            c().updateInTx(list);
            return true;
        } catch (SQLiteException | DaoException e) {
            return failed(e);
        }
    }

    public List<M> queryAll() {
        return c().queryBuilder().list();
    }

    public List<M> loadAll() {
        return c().loadAll();
    }

    public long count() {
        return c().count();
    }

    public QueryBuilder<M> queryBuilder() {
        return c().queryBuilder();
    }

    private boolean failed(RuntimeException e) {
        if (e_2.a) {
            Log.e("DevRing", "table " + c().getTablename(), e);
        }
        return false;
    }
}
