/*
 * Supplies the base URL string to Dagger by reading it from ConstantsModule.INSTANCE. The factory
 * needs no inputs, so one shared instance serves every request.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModule_GetBaseUrlFactory implements Factory<String> {
    @Override
    public String get() {
        return getBaseUrl();
    }

    public static ConstantsModule_GetBaseUrlFactory create() {
        // Returns the single instance held by InstanceHolder, which the JVM creates the first time
        // that class is used.
        return InstanceHolder.INSTANCE;
    }

    public static String getBaseUrl() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null URL is never injected.
        return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getBaseUrl());
    }

    private static final class InstanceHolder {
        static final ConstantsModule_GetBaseUrlFactory INSTANCE = new ConstantsModule_GetBaseUrlFactory();
    }
}
