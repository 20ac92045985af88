/*
 * Supplies DocumentsGatewayImpl objects to Dagger from three providers: an Android Context and the
 * CommonApi and DynamicApi interfaces. The constructor stores the providers. get() resolves all
 * three in order and passes them to newInstance, which calls the gateway constructor. create() is
 * the static way to build the factory, and newInstance can be called directly when the
 * dependencies are already in hand.
 */
package io.dalnorio.rightcar.data.repositories.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;
import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi;

public final class DocumentsGatewayImpl_Factory implements Factory<DocumentsGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<DynamicApi> dynamicApiProvider;

  public DocumentsGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<DynamicApi> dynamicApiProvider) {
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.dynamicApiProvider = dynamicApiProvider;
  }

  @Override
  public DocumentsGatewayImpl get() {
    // Builds a new gateway on each call, because the factory keeps no reference to earlier
    // results.
    return newInstance(contextProvider.get(), commonApiProvider.get(), dynamicApiProvider.get());
  }

  public static DocumentsGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<DynamicApi> dynamicApiProvider) {
    return new DocumentsGatewayImpl_Factory(contextProvider, commonApiProvider, dynamicApiProvider);
  }

  public static DocumentsGatewayImpl newInstance(Context context, CommonApi commonApi,
      DynamicApi dynamicApi) {
    return new DocumentsGatewayImpl(context, commonApi, dynamicApi);
  }
}
