/*
 * Produces the CourierApi binding. get() asks its three providers for an OkHttpClient, a Gson and
 * a base-URL String, then delegates to NetworkModule.provideCourierApiService. The static create
 * wires the factory from providers, and the static provideCourierApiService lets the module method
 * be called with concrete values and the same null check.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCourierApiServiceFactory implements Factory<CourierApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideCourierApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CourierApi get() {
    // The client, then Gson, then base URL are fetched on each call. This class holds no cached
    // result, so the module method runs every time.
    return provideCourierApiService(module, clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideCourierApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideCourierApiServiceFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }

  public static CourierApi provideCourierApiService(NetworkModule instance, OkHttpClient client,
      Gson gson, String baseUrl) {
    // Fails with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierApiService(client, gson, baseUrl));
  }
}
