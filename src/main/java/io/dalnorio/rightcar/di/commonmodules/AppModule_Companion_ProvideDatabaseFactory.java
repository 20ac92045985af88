/*
 * Supplies AppRoomDatabase to Dagger by resolving a Context from its provider and passing it to
 * AppModule.Companion.provideDatabase. get repeats this on each call and keeps no cached instance
 * of its own. The static provideDatabase throws instead of handing a null database to dependents.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;

public final class AppModule_Companion_ProvideDatabaseFactory implements Factory<AppRoomDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static AppRoomDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDatabase(context));
  }
}
