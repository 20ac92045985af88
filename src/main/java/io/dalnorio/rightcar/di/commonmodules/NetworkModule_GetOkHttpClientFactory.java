/*
 * Gives Dagger an OkHttpClient built by NetworkModule from two interceptors. The factory keeps the
 * module instance and two interceptor providers. On each get() it pulls a token interceptor and a
 * chuck interceptor from the providers and hands them, with the module, to the static method. That
 * method calls the module's builder and rejects a null result.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Unlike ConstantsModule, NetworkModule is used as an object passed in at construction and not
     * as a shared INSTANCE. That is why this factory has no singleton holder.
     */
    private final NetworkModule module;
    /**
     * Both providers have the same type, Provider<Interceptor>. Only the position of each argument
     * in the constructor and in create separates the token interceptor from the chuck interceptor,
     * so swapping them still compiles.
     */
    private final Provider<Interceptor> tokenInterceptorProvider;
    private final Provider<Interceptor> chuckInterceptorProvider;

    public NetworkModule_GetOkHttpClientFactory(NetworkModule module, Provider<Interceptor> tokenInterceptorProvider, Provider<Interceptor> chuckInterceptorProvider) {
        this.module = module;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
        this.chuckInterceptorProvider = chuckInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call requests both interceptors and asks the module for a client again. This class
        // keeps no client between calls.
        return getOkHttpClient(module, tokenInterceptorProvider.get(), chuckInterceptorProvider.get());
    }

    public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module, Provider<Interceptor> tokenInterceptorProvider, Provider<Interceptor> chuckInterceptorProvider) {
        return new NetworkModule_GetOkHttpClientFactory(module, tokenInterceptorProvider, chuckInterceptorProvider);
    }

    public static OkHttpClient getOkHttpClient(NetworkModule instance, Interceptor tokenInterceptor, Interceptor chuckInterceptor) {
        // The interceptors are passed in the order token first and chuck second. If the module
        // returns null, a NullPointerException is thrown instead of injecting a null client.
        return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(tokenInterceptor, chuckInterceptor));
    }
}
