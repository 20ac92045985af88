/*
 * Contributes injectors for the subscription screen and its two bottom sheets, one confirming a
 * purchase and one confirming cancellation of prolongation.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment

@Module
abstract class SubscriptionModule {

    /**
     * These classes differ from the courier ones despite identical method names, and the generated
     * subcomponents are named after module and method, so both modules can coexist.
     */
    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmBuyBottomSheetFragment(): SubscriptionConfirmBuyBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmProlongationCancelBottomSheetFragment():
            SubscriptionConfirmProlongationCancelBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionFragment(): SubscriptionFragment

}
