/*
 * Registers an injector subcomponent for AppFcmMessagingService, so that dagger-android can inject
 * the service.
 */
package io.dalnorio.rightcar.di.commonmodules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalnorio.rightcar.pushes.AppFcmMessagingService

@Module
abstract class MobileServiceModule {

    @ContributesAndroidInjector
    abstract fun bindAppFcmMessagingService(): AppFcmMessagingService

}
