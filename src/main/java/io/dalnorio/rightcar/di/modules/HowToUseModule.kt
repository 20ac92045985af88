/*
 * Registers a dagger.android injector for HowToUseFragment, which takes its bindings from the
 * installing component.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment

@Module
abstract class HowToUseModule {

    @ContributesAndroidInjector
    abstract fun bindHowToUseFragment() : HowToUseFragment
}
