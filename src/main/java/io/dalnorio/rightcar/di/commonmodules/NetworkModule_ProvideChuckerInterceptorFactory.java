/*
 * Supplies an OkHttp Interceptor to a Dagger graph by passing the Context from its provider to
 * NetworkModule.provideChuckerInterceptor on each get().
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // No result is kept, so each call reads the Context provider and runs the module method again.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideChuckerInterceptor(NetworkModule instance, Context context) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
