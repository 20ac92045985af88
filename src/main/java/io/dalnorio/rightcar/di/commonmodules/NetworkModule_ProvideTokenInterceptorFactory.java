/*
 * Supplies an OkHttp Interceptor to a Dagger graph. get() fetches UserPreferences, a Gson and a
 * Context from its providers and passes them to NetworkModule.provideTokenInterceptor. The static
 * create builds the factory from providers, and the static provideTokenInterceptor calls the
 * module with values already in hand, applying the same null check.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are read in argument order (preferences, Gson, then Context) on every call. No
    // result is kept, so each get() runs the module method again.
    return provideTokenInterceptor(module, userPreferencesProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module,
      Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module, userPreferencesProvider, gsonProvider, contextProvider);
  }

  public static Interceptor provideTokenInterceptor(NetworkModule instance,
      UserPreferences userPreferences, Gson gson, Context context) {
    // Rejects a null from the module with a NullPointerException before it can reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(userPreferences, gson, context));
  }
}
