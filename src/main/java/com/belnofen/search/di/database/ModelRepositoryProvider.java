/*
 * Supplies a RecordDao for injection. It pulls a DaoSession from its provider and passes it to the
 * module's provideModelRepository, which builds a new RecordDao on that session.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.dao.RecordDao;

public final class ModelRepositoryProvider implements dagger.internal.Factory<RecordDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(). Sharing of one session across DAOs depends on how this provider is
   * bound.
   */
  private final javax.inject.Provider<DaoSession> daoSessionProvider;

  public ModelRepositoryProvider(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static ModelRepositoryProvider create(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    return new ModelRepositoryProvider(module, daoSessionProvider);
  }

  @Override
  public RecordDao get() {
    RecordDao modelRepository =
        module.provideModelRepository(daoSessionProvider.get());
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(modelRepository,
        "Cannot return null from a non-@Nullable @Provides method");
    return modelRepository;
  }
}
