/*
 * Assembles the GreenOpenHelper that begins the database chain. It draws four inputs from separate
 * providers: the Application, the database name, the schema version and the DAO class array. All
 * four are resolved at get() time and passed to the module's provideDatabaseHelper.
 * DaoMasterProvider takes a provider of this same helper type as its input.
 */
package com.belnofen.search.di.database;

import android.app.Application;

import com.ljy.devring.db.support.GreenOpenHelper;

import org.greenrobot.greendao.AbstractDao;

public final class DatabaseHelperProvider implements dagger.internal.Factory<GreenOpenHelper> {
  private final DatabaseModule module;

  /**
   * Gives the application context the helper is built with.
   */
  private final javax.inject.Provider<Application> application;

  /**
   * Yields the file name. DatabaseNameProvider delivers the module's value of this type.
   */
  private final javax.inject.Provider<String> databaseName;

  /**
   * Yields the schema version. DatabaseVersionProvider delivers the module's value of this type.
   */
  private final javax.inject.Provider<Integer> version;

  /**
   * Yields the DAO classes that go to the helper's constructor.
   */
  private final javax.inject.Provider<Class<? extends AbstractDao<?, ?>>[]> daoClasses;

  public DatabaseHelperProvider(DatabaseModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<String> databaseName,
      javax.inject.Provider<Integer> version,
      javax.inject.Provider<Class<? extends AbstractDao<?, ?>>[]> daoClasses) {
    this.module = module;
    this.application = application;
    this.databaseName = databaseName;
    this.version = version;
    this.daoClasses = daoClasses;
  }

  public static DatabaseHelperProvider create(DatabaseModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<String> databaseName,
      javax.inject.Provider<Integer> version,
      javax.inject.Provider<Class<? extends AbstractDao<?, ?>>[]> daoClasses) {
    return new DatabaseHelperProvider(module, application, databaseName, version, daoClasses);
  }

  @Override
  public GreenOpenHelper get() {
    // Java evaluates the arguments left to right: application, name, version, then DAO classes.
    // The array fills the module's varargs parameter as is, without being wrapped again.
    GreenOpenHelper databaseHelper =
        module.provideDatabaseHelper(application.get(), databaseName.get(), version.get(), daoClasses.get());
    // A null helper fails here with a NullPointerException instead of surfacing later in DaoMaster
    // construction.
    dagger.internal.Preconditions.checkNotNull(databaseHelper,
        "Cannot return null from a non-@Nullable @Provides method");
    return databaseHelper;
  }
}
