/*
 * Holds the factory methods that the provider classes call to build the local database stack. A
 * fixed file name and the DaoMaster schema version feed a GreenOpenHelper together with four DAO
 * classes. The helper's writable database backs a DaoMaster, which opens a DaoSession. Each
 * repository DAO is then constructed around that session. The module keeps no fields of its own.
 */
package com.belnofen.search.di.database;

import android.app.Application;

import com.belnofen.search.common.db.dao.DaoMaster;
import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.common.db.dao.HistoryTableDao;
import com.belnofen.search.common.db.dao.KeywordTableDao;
import com.belnofen.search.common.db.dao.ModelTableDao;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.core.db.dao.TagDao;
import com.ljy.devring.db.support.GreenOpenHelper;

import org.greenrobot.greendao.AbstractDao;

public class DatabaseModule {

  String provideDatabaseName() {
    return "quarkSearch.db";
  }

  /**
   * Read from DaoMaster so the version given to the helper tracks the schema that DaoMaster
   * declares.
   */
  Integer provideDatabaseVersion() {
    return DaoMaster.SCHEMA_VERSION;
  }

  /**
   * Needed because Java cannot create an array of a bounded wildcard type directly. A raw Class[]
   * is returned under the generic type.
   */
  @SuppressWarnings("unchecked")
  Class<? extends AbstractDao<?, ?>>[] provideDaoClasses() {
    return new Class[] {
        ModelTableDao.class,
        ModelTypeTableDao.class,
        KeywordTableDao.class,
        HistoryTableDao.class
    };
  }

  /**
   * Declared as varargs, yet DatabaseHelperProvider passes an already built array, which is
   * forwarded unchanged.
   */
  GreenOpenHelper provideDatabaseHelper(
      Application application,
      String databaseName,
      Integer version,
      Class<? extends AbstractDao<?, ?>>... daoClasses) {

    return new GreenOpenHelper(
        application,
        databaseName,
        version,
        daoClasses);
  }

  /**
   * getWritableDatabase() runs here, so the database is opened when a DaoMaster is first
   * requested, not when the helper is built.
   */
  DaoMaster provideDaoMaster(GreenOpenHelper openHelper) {
    return new DaoMaster(openHelper.getWritableDatabase());
  }

  DaoSession provideDaoSession(DaoMaster daoMaster) {
    return daoMaster.newSession();
  }

  /**
   * Wraps the session in a new ModelDao. HistoryRepositoryProvider is the factory that calls this
   * method.
   */
  ModelDao provideModelTypeRepository(DaoSession session) {
    return new ModelDao(session);
  }

  /**
   * Wraps the session in a new RecordDao. ModelRepositoryProvider calls this method.
   */
  RecordDao provideModelRepository(DaoSession session) {
    return new RecordDao(session);
  }

  /**
   * Wraps the session in a new ModelTypeDao. ModelTypeRepositoryProvider calls this method.
   */
  ModelTypeDao provideHistoryRepository(DaoSession session) {
    return new ModelTypeDao(session);
  }

  /**
   * Wraps the session in a new TagDao. KeywordRepositoryProvider calls this method.
   */
  TagDao provideKeywordRepository(DaoSession session) {
    return new TagDao(session);
  }
}
