/*
 * Supplies RepositoryImpl objects to Dagger by reading the Room database from the stored provider
 * and handing it to the repository constructor through newInstance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;

public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RepositoryImpl_Factory(Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public RepositoryImpl get() {
    // Nothing is cached, so each call asks the provider again and returns a new repository.
    return newInstance(appRoomDatabaseProvider.get());
  }

  public static RepositoryImpl_Factory create(
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RepositoryImpl_Factory(appRoomDatabaseProvider);
  }

  public static RepositoryImpl newInstance(AppRoomDatabase appRoomDatabase) {
    return new RepositoryImpl(appRoomDatabase);
  }
}
