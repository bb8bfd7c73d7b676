/*
 * Supplies the DAO class array for Dagger injection, delegating to the module's provideDaoClasses
 * on each get().
 */
package com.belnofen.search.di.database;

import org.greenrobot.greendao.AbstractDao;

public final class DaoClassesProvider implements dagger.internal.Factory<Class<? extends AbstractDao<?, ?>>[]> {
  private final DatabaseModule module;

  public DaoClassesProvider(DatabaseModule module) {
    this.module = module;
  }

  public static DaoClassesProvider create(DatabaseModule module) {
    return new DaoClassesProvider(module);
  }

  @Override
  public Class<? extends AbstractDao<?, ?>>[] get() {
    Class<? extends AbstractDao<?, ?>>[] daoClasses = module.provideDaoClasses();
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so consumers never receive a null array.
    dagger.internal.Preconditions.checkNotNull(daoClasses,
        "Cannot return null from a non-@Nullable @Provides method");
    return daoClasses;
  }
}
