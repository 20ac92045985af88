/*
 * Root singleton-scoped Dagger graph for the app: the builder receives the App instance, build()
 * assembles the listed modules, and inject() fills App's fields.
 */
package io.dalnorio.rightcar.di.component

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.di.commonmodules.AppModule
import io.dalnorio.rightcar.di.commonmodules.CommonModule
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.di.commonmodules.MobileServiceModule
import io.dalnorio.rightcar.di.commonmodules.NetworkModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        CommonModule::class, AppModule::class, MobileServiceModule::class, ConstantsModule::class,
        NetworkModule::class]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    /**
     * Adds an overload typed to App beside the inject(DaggerApplication) inherited from
     * AndroidInjector.
     */
    fun inject (application: App)

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        // Must be called before build(); the generated builder throws IllegalStateException
        // otherwise.
        @BindsInstance
        fun application(application: App): Builder

    }
}
