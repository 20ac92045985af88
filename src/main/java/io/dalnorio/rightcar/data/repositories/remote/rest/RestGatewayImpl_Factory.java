/*
 * Supplies RestGatewayImpl objects to Dagger from five providers: an Android Context and the
 * booking, common, courier and sharing API interfaces. The constructor and create() only store the
 * providers. get() resolves all five on every call and passes them to newInstance, which calls the
 * gateway constructor. Values are passed by position, but each parameter has a distinct type, so
 * mismatched argument orders would fail to compile rather than silently swap values.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi;
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi;

public final class RestGatewayImpl_Factory implements Factory<RestGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<CourierApi> courierApiProvider;

  private final Provider<SharingApi> sharingApiProvider;

  public RestGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<BookingApi> bookingApiProvider, Provider<CommonApi> commonApiProvider,
      Provider<CourierApi> courierApiProvider, Provider<SharingApi> sharingApiProvider) {
    this.contextProvider = contextProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.courierApiProvider = courierApiProvider;
    this.sharingApiProvider = sharingApiProvider;
  }

  @Override
  public RestGatewayImpl get() {
    // A new gateway is built per call. The five provider calls run left to right, so earlier
    // dependencies are created before later ones, and a failure stops the rest.
    return newInstance(contextProvider.get(), bookingApiProvider.get(), commonApiProvider.get(), courierApiProvider.get(), sharingApiProvider.get());
  }

  public static RestGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<BookingApi> bookingApiProvider, Provider<CommonApi> commonApiProvider,
      Provider<CourierApi> courierApiProvider, Provider<SharingApi> sharingApiProvider) {
    return new RestGatewayImpl_Factory(contextProvider, bookingApiProvider, commonApiProvider, courierApiProvider, sharingApiProvider);
  }

  public static RestGatewayImpl newInstance(Context context, BookingApi bookingApi,
      CommonApi commonApi, CourierApi courierApi, SharingApi sharingApi) {
    return new RestGatewayImpl(context, bookingApi, commonApi, courierApi, sharingApi);
  }
}
