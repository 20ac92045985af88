/*
 * Builds the BookingApi for a Dagger graph. get() pulls an OkHttpClient, a Gson and a base-URL
 * String from its three providers and hands them to NetworkModule.provideBookingApiService. The
 * static create and provideBookingApiService let callers either build the factory from providers
 * or call the module directly with values they already hold.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBookingApiServiceFactory implements Factory<BookingApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideBookingApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BookingApi get() {
    // Arguments are resolved left to right: client, then Gson, then base URL. Nothing is cached
    // here, so every call runs the module method again.
    return provideBookingApiService(module, clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideBookingApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideBookingApiServiceFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }

  public static BookingApi provideBookingApiService(NetworkModule instance, OkHttpClient client,
      Gson gson, String baseUrl) {
    // A null from the module method throws a NullPointerException here, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingApiService(client, gson, baseUrl));
  }
}
