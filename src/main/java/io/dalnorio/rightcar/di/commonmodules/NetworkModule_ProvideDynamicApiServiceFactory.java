/*
 * Creates the DynamicApi for a Dagger graph. get() takes an OkHttpClient, a Gson and a base-URL
 * String from its providers and forwards them to NetworkModule.provideDynamicApiService. The
 * static create builds the factory, and the static provideDynamicApiService runs the module call
 * plus its null check for callers that already have the values.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDynamicApiServiceFactory implements Factory<DynamicApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideDynamicApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DynamicApi get() {
    // All three providers are queried on every call, in the order client, Gson, base URL. Nothing
    // is stored, so the module method is invoked each time.
    return provideDynamicApiService(module, clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideDynamicApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideDynamicApiServiceFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }

  public static DynamicApi provideDynamicApiService(NetworkModule instance, OkHttpClient client,
      Gson gson, String baseUrl) {
    // A null result from the module raises a NullPointerException here rather than being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicApiService(client, gson, baseUrl));
  }
}
