/*
 * Supplies the SharingApi to a Dagger graph. get() gathers an OkHttpClient, a Gson and a base-URL
 * String from the stored providers and passes them to NetworkModule.provideSharingApiService. The
 * static create assembles the factory from providers, while the static provideSharingApiService
 * performs the module call and null check with direct values.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideSharingApiServiceFactory implements Factory<SharingApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideSharingApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SharingApi get() {
    // Arguments are evaluated left to right: client, Gson, base URL. No instance is cached, so
    // every get() runs the module method again.
    return provideSharingApiService(module, clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideSharingApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideSharingApiServiceFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }

  public static SharingApi provideSharingApiService(NetworkModule instance, OkHttpClient client,
      Gson gson, String baseUrl) {
    // Throws a NullPointerException if the module yields null, so the graph never holds a null
    // SharingApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingApiService(client, gson, baseUrl));
  }
}
