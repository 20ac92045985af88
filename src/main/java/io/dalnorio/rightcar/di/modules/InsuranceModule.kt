/*
 * Contributes injectors for three insurance info screens: before reserving, during the current
 * rental, and for a rental in history.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment

@Module
abstract class InsuranceModule {

    @ContributesAndroidInjector
    abstract fun bindInsurancePreReserveInfoFragment(): InsurancePreReserveInfoFragment

    @ContributesAndroidInjector
    abstract fun bindInsuranceRentalCurrentInfoFragment() : InsuranceRentalCurrentInfoFragment

    @ContributesAndroidInjector
    abstract fun bindInsuranceRentalHistoryInfoFragment() : InsuranceRentalHistoryInfoFragment
}
