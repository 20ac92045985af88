/*
 * Supplies the preferences name string to Dagger from ConstantsModule.INSTANCE, which needs a
 * Context to produce it. get() fetches the Context from the provider each time and delegates to
 * the static method, which checks the result for null.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConstantsModule_GetPreferencesNameFactory implements Factory<String> {
    private final Provider<Context> contextProvider;

    public ConstantsModule_GetPreferencesNameFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // The provider is asked for a Context only here, when a value is requested, and not when
        // the factory is built.
        return getPreferencesName(contextProvider.get());
    }

    public static ConstantsModule_GetPreferencesNameFactory create(Provider<Context> contextProvider) {
        return new ConstantsModule_GetPreferencesNameFactory(contextProvider);
    }

    public static String getPreferencesName(Context context) {
        // A null name from the module causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getPreferencesName(context));
    }
}
