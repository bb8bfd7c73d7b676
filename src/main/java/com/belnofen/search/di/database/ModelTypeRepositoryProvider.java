/*
 * Supplies a ModelTypeDao for injection. It pulls a DaoSession from its provider and passes it to
 * the module's provideHistoryRepository, which builds a new ModelTypeDao on that session.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.dao.ModelTypeDao;

public final class ModelTypeRepositoryProvider implements dagger.internal.Factory<ModelTypeDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(). Sharing of one session across DAOs depends on how this provider is
   * bound.
   */
  private final javax.inject.Provider<DaoSession> daoSessionProvider;

  public ModelTypeRepositoryProvider(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static ModelTypeRepositoryProvider create(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    return new ModelTypeRepositoryProvider(module, daoSessionProvider);
  }

  @Override
  public ModelTypeDao get() {
    ModelTypeDao modelTypeRepository =
        module.provideHistoryRepository(daoSessionProvider.get());
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(modelTypeRepository,
        "Cannot return null from a non-@Nullable @Provides method");
    return modelTypeRepository;
  }
}
