/*
 * Builds a DaoMaster for injection by first pulling a GreenOpenHelper from its provider and
 * passing it to the module. provideDaoMaster constructs a new DaoMaster on every call, so each
 * get() yields a fresh master.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoMaster;
import com.ljy.devring.db.support.GreenOpenHelper;

public final class DaoMasterProvider implements dagger.internal.Factory<DaoMaster> {
  private final DatabaseModule module;

  /**
   * Resolved inside get() rather than in the constructor, so no helper is requested until a
   * DaoMaster is.
   */
  private final javax.inject.Provider<GreenOpenHelper> databaseHelperProvider;

  public DaoMasterProvider(DatabaseModule module,
      javax.inject.Provider<GreenOpenHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static DaoMasterProvider create(DatabaseModule module,
      javax.inject.Provider<GreenOpenHelper> databaseHelperProvider) {
    return new DaoMasterProvider(module, databaseHelperProvider);
  }

  @Override
  public DaoMaster get() {
    DaoMaster daoMaster =
        module.provideDaoMaster(databaseHelperProvider.get());
    // A null master is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(daoMaster,
        "Cannot return null from a non-@Nullable @Provides method");
    return daoMaster;
  }
}
