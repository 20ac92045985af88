/*
 * Contributes injectors for the courier subscription screen and its two confirmation bottom
 * sheets.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment

@Module
abstract class CourierSubscriptionModule {

    /**
     * These classes differ from those in SubscriptionModule despite matching method names, so both
     * modules can be installed together without duplicate injector keys.
     */
    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmBuyBottomSheetFragment(): CourierSubscriptionConfirmBuyBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmProlongationCancelBottomSheetFragment(): CourierSubscriptionConfirmProlongationCancelBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionFragment(): CourierSubscriptionFragment

}
