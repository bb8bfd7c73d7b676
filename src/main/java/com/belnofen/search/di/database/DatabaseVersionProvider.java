/*
 * Supplies the schema version for injection by delegating to the module's provideDatabaseVersion
 * on each get().
 */
package com.belnofen.search.di.database;

public final class DatabaseVersionProvider implements dagger.internal.Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseVersionProvider(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseVersionProvider create(DatabaseModule module) {
    return new DatabaseVersionProvider(module);
  }

  @Override
  public Integer get() {
    Integer version = module.provideDatabaseVersion();
    // A null version is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(version,
        "Cannot return null from a non-@Nullable @Provides method");
    return version;
  }
}
