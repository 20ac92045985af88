/*
 * Builds the CommonApi for a Dagger graph. get() reads an OkHttpClient, a Gson and a base-URL
 * String from the stored providers and passes them to NetworkModule.provideCommonApiService. The
 * static create builds the factory from providers, and the static provideCommonApiService calls
 * the module with values already in hand.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCommonApiServiceFactory implements Factory<CommonApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideCommonApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CommonApi get() {
    // Providers are read in argument order (client, Gson, base URL) on every call. No instance is
    // stored, so each get() runs the module method anew.
    return provideCommonApiService(module, clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideCommonApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideCommonApiServiceFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }

  public static CommonApi provideCommonApiService(NetworkModule instance, OkHttpClient client,
      Gson gson, String baseUrl) {
    // Throws a NullPointerException if the module returns null, which keeps nulls out of the
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApiService(client, gson, baseUrl));
  }
}
