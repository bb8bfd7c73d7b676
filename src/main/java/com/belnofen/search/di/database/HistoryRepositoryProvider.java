/*
 * Supplies a ModelDao for injection. It pulls a DaoSession from its provider and hands it to the
 * module's provideModelTypeRepository, which wraps the session in a new ModelDao.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.dao.ModelDao;

public final class HistoryRepositoryProvider implements dagger.internal.Factory<ModelDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(). Whether DAOs share one session depends on how this provider is bound.
   */
  private final javax.inject.Provider<DaoSession> daoSessionProvider;

  public HistoryRepositoryProvider(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static HistoryRepositoryProvider create(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    return new HistoryRepositoryProvider(module, daoSessionProvider);
  }

  @Override
  public ModelDao get() {
    ModelDao historyRepository =
        module.provideModelTypeRepository(daoSessionProvider.get());
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(historyRepository,
        "Cannot return null from a non-@Nullable @Provides method");
    return historyRepository;
  }
}
