/*
 * Supplies the Google service API key string to Dagger by asking ConstantsModule.INSTANCE with a
 * Context. get() pulls a Context from the stored provider on every call and passes it to the
 * static method. Code that already holds a Context can call that static method directly.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConstantsModule_GetGoogleServiceApiKeyFactory implements Factory<String> {
    private final Provider<Context> contextProvider;

    public ConstantsModule_GetGoogleServiceApiKeyFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return getGoogleServiceApiKey(contextProvider.get());
    }

    /**
     * Unlike the factories that take no arguments, each create call builds a new factory, because
     * it wraps a particular Context provider.
     */
    public static ConstantsModule_GetGoogleServiceApiKeyFactory create(Provider<Context> contextProvider) {
        return new ConstantsModule_GetGoogleServiceApiKeyFactory(contextProvider);
    }

    public static String getGoogleServiceApiKey(Context context) {
        // If the module returns null, a NullPointerException is thrown here and nothing is
        // injected.
        return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getGoogleServiceApiKey(context));
    }
}
