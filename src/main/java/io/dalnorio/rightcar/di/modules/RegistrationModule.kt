/*
 * Registers a dagger.android injector for RegistrationFragment, whose @Inject members resolve from
 * the installing component's graph.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment

@Module
abstract class RegistrationModule {

    @ContributesAndroidInjector
    abstract fun bindRegistrationFragment() : RegistrationFragment

}
