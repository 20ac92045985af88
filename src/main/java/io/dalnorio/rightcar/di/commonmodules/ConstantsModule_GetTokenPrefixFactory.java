/*
 * Supplies the token prefix string to Dagger from ConstantsModule.INSTANCE. The factory needs no
 * inputs, so create returns one shared instance.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModule_GetTokenPrefixFactory implements Factory<String> {
    @Override
    public String get() {
        return getTokenPrefix();
    }

    public static ConstantsModule_GetTokenPrefixFactory create() {
        // InstanceHolder delays building that shared instance until create is first called.
        return InstanceHolder.INSTANCE;
    }

    public static String getTokenPrefix() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // the prefix injected is never null.
        return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getTokenPrefix());
    }

    private static final class InstanceHolder {
        static final ConstantsModule_GetTokenPrefixFactory INSTANCE = new ConstantsModule_GetTokenPrefixFactory();
    }
}
