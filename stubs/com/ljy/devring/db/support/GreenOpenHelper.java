package com.ljy.devring.db.support;

import android.app.Application;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Stand-in for DevRing's greenDAO open helper: opens the named database and creates the table of
 * each given DAO class through its static createTable.
 */
public class GreenOpenHelper extends DatabaseOpenHelper {

    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public GreenOpenHelper(Application application, String name, Integer version,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(application, name, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new DaoException("Could not create the table of " + daoClass.getName(), e);
            }
        }
    }
}
