/*
 * Contributes injectors for the fines list and the inner and outer fine detail screens.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment

@Module
abstract class FinesModule {

    /**
     * A fragment class that no installed module contributes fails at injection time because no
     * injector factory is found for it.
     */
    @ContributesAndroidInjector
    abstract fun bindFineInnerDetailFragment() : FineInnerDetailFragment

    @ContributesAndroidInjector
    abstract fun bindFineOuterDetailFragment() : FineOuterDetailFragment

    @ContributesAndroidInjector
    abstract fun bindFinesListFragment() : FinesListFragment

}
