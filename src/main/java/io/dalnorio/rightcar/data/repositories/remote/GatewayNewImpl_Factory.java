/*
 * Supplies GatewayNewImpl objects to Dagger from providers for an Android Context, CommonApi and
 * SharingApi. The providers are kept in fields. get() resolves them in the order of the
 * constructor arguments and hands the values to newInstance, which runs the gateway constructor.
 * The factory keeps no result, so any reuse of a single GatewayNewImpl must come from outside this
 * class.
 */
package io.dalnorio.rightcar.data.repositories.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi;

public final class GatewayNewImpl_Factory implements Factory<GatewayNewImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<SharingApi> sharingApiProvider;

  public GatewayNewImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<SharingApi> sharingApiProvider) {
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.sharingApiProvider = sharingApiProvider;
  }

  @Override
  public GatewayNewImpl get() {
    return newInstance(contextProvider.get(), commonApiProvider.get(), sharingApiProvider.get());
  }

  public static GatewayNewImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<SharingApi> sharingApiProvider) {
    return new GatewayNewImpl_Factory(contextProvider, commonApiProvider, sharingApiProvider);
  }

  /**
   * This is the direct construction path for dependencies that are already resolved; get()
   * delegates here after calling each provider.
   */
  public static GatewayNewImpl newInstance(Context context, CommonApi commonApi,
      SharingApi sharingApi) {
    return new GatewayNewImpl(context, commonApi, sharingApi);
  }
}
