/*
 * Makes BonusesFragment and BonusesListFragment injectable via dagger.android. Each injection
 * creates a fresh unscoped subcomponent, so the two share only bindings scoped in parent
 * components.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment

@Module
abstract class BonusesModule {

    @ContributesAndroidInjector
    abstract fun bindBonusesFragment() : BonusesFragment

    @ContributesAndroidInjector
    abstract fun bindBonusesListFragment() : BonusesListFragment

}
