/*
 * Wires DatabaseModule's providers into the chain application, open helper, DaoMaster, DaoSession,
 * then injects the session and four repository wrappers into a DaoModule. Only the session
 * provider is wrapped in DoubleCheck. The application, helper and master providers are plain, and
 * here they are reached only through the session's first build. The Builder must receive a
 * DatabaseModule before build().
 */
package com.belnofen.search.inject.db.component;

import android.app.Application;

import com.belnofen.search.common.db.dao.DaoMaster;
import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.DaoModule;
import com.belnofen.search.core.db.DaoModuleInjector;
import com.belnofen.search.di.database.DaoClassesProvider;
import com.belnofen.search.di.database.DaoMasterProvider;
import com.belnofen.search.di.database.DaoSessionProvider;
import com.belnofen.search.di.database.DatabaseHelperProvider;
import com.belnofen.search.di.database.DatabaseModule;
import com.belnofen.search.di.database.DatabaseNameProvider;
import com.belnofen.search.di.database.DatabaseVersionProvider;
import com.belnofen.search.di.database.HistoryRepositoryProvider;
import com.belnofen.search.di.database.KeywordRepositoryProvider;
import com.belnofen.search.di.database.ModelRepositoryProvider;
import com.belnofen.search.di.database.ModelTypeRepositoryProvider;
import com.ljy.devring.DevRing;
import com.ljy.devring.db.support.GreenOpenHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects DaoModule. The session is scoped, so the DAO wrappers all work over one session (and one
 * open helper); the Application is the one DevRing was started with.
 */
public final class DaggerDaoComponent {
  private Provider<Application> applicationProvider;

  private Provider<GreenOpenHelper> databaseHelperProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  private dagger.MembersInjector<DaoModule> daoModuleMembersInjector;

  private DaggerDaoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() reads DevRing.application() anew. A null there throws NullPointerException, so
    // DevRing has to be started before the session is first requested.
    this.applicationProvider = new ApplicationProvider();
    // The name, version and DAO-class providers are created inline and held nowhere else, so only
    // the helper provider consumes them.
    this.databaseHelperProvider =
        DatabaseHelperProvider.create(
            builder.databaseModule,
            applicationProvider,
            DatabaseNameProvider.create(builder.databaseModule),
            DatabaseVersionProvider.create(builder.databaseModule),
            DaoClassesProvider.create(builder.databaseModule));
    this.daoMasterProvider = DaoMasterProvider.create(builder.databaseModule, databaseHelperProvider);
    // DoubleCheck calls the inner factory on the first get() only, under a lock, and returns that
    // session to all later callers. The master and helper chain below it therefore runs once per
    // component.
    this.daoSessionProvider =
        DoubleCheck.provider(DaoSessionProvider.create(builder.databaseModule, daoMasterProvider));
    // Every repository provider is handed the memoized session provider, so their wrappers share
    // one session even though those providers are not memoized themselves.
    this.daoModuleMembersInjector =
        new DaoModuleInjector(
            daoSessionProvider,
            ModelTypeRepositoryProvider.create(builder.databaseModule, daoSessionProvider),
            HistoryRepositoryProvider.create(builder.databaseModule, daoSessionProvider),
            KeywordRepositoryProvider.create(builder.databaseModule, daoSessionProvider),
            ModelRepositoryProvider.create(builder.databaseModule, daoSessionProvider));
  }

  public void inject(DaoModule daoModule) {
    // Can be repeated on other DaoModule instances; all of them receive the same session.
    daoModuleMembersInjector.injectMembers(daoModule);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {}

    public DaggerDaoComponent build() {
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDaoComponent(this);
    }

    /**
     * The setter for DatabaseModule is named daoModule; a null module throws NullPointerException
     * here.
     */
    public Builder daoModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }

  /**
   * Not cached, so the next get() sees whatever DevRing returns at that moment; only the helper
   * provider uses it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          DevRing.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
