/*
 * Supplies a TagDao for injection. It pulls a DaoSession from its provider and passes it to the
 * module's provideKeywordRepository, which builds a new TagDao on that session.
 */
package com.belnofen.search.di.database;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.dao.TagDao;

public final class KeywordRepositoryProvider implements dagger.internal.Factory<TagDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(). Sharing of one session across DAOs depends on how this provider is
   * bound.
   */
  private final javax.inject.Provider<DaoSession> daoSessionProvider;

  public KeywordRepositoryProvider(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static KeywordRepositoryProvider create(DatabaseModule module,
      javax.inject.Provider<DaoSession> daoSessionProvider) {
    return new KeywordRepositoryProvider(module, daoSessionProvider);
  }

  @Override
  public TagDao get() {
    TagDao keywordRepository =
        module.provideKeywordRepository(daoSessionProvider.get());
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(keywordRepository,
        "Cannot return null from a non-@Nullable @Provides method");
    return keywordRepository;
  }
}
