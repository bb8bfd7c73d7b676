/*
 * Supplies the database file name for injection by delegating to the module's provideDatabaseName
 * on each get().
 */
package com.belnofen.search.di.database;

public final class DatabaseNameProvider implements dagger.internal.Factory<String> {
  private final DatabaseModule module;

  public DatabaseNameProvider(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseNameProvider create(DatabaseModule module) {
    return new DatabaseNameProvider(module);
  }

  @Override
  public String get() {
    String databaseName = module.provideDatabaseName();
    // A null name is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(databaseName,
        "Cannot return null from a non-@Nullable @Provides method");
    return databaseName;
  }
}
