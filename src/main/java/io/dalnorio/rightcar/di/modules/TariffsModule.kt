/*
 * Registers a dagger.android injector for TariffConstructorFragment, resolved from the component
 * that installs this module.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment

@Module
abstract class TariffsModule {

    @ContributesAndroidInjector
    abstract fun bindTariffConstructorFragment() : TariffConstructorFragment
}
