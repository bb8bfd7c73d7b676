/*
 * Produces a DaoSession by fetching a DaoMaster from its provider and handing it to the module.
 * provideDaoSession calls newSession() each time, so every get() returns a new session.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoMaster;
import com.belnofen.search.common.db.dao.DaoSession;

public final class DaoSessionProvider implements dagger.internal.Factory<DaoSession> {
  private final DatabaseModule module;

  /**
   * Read only inside get(), so no DaoMaster is built until a session is asked for.
   */
  private final javax.inject.Provider<DaoMaster> daoMasterProvider;

  public DaoSessionProvider(DatabaseModule module,
      javax.inject.Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  public static DaoSessionProvider create(DatabaseModule module,
      javax.inject.Provider<DaoMaster> daoMasterProvider) {
    return new DaoSessionProvider(module, daoMasterProvider);
  }

  @Override
  public DaoSession get() {
    DaoSession daoSession =
        module.provideDaoSession(daoMasterProvider.get());
    // checkNotNull throws a NullPointerException with this message on a null session.
    dagger.internal.Preconditions.checkNotNull(daoSession,
        "Cannot return null from a non-@Nullable @Provides method");
    return daoSession;
  }
}
