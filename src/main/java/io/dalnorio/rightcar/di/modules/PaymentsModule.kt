/*
 * Contributes dagger.android injectors for five payment screens: the wallet, Billing3dsFragment,
 * refund, the payment method list and bank card adding.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment

@Module
abstract class PaymentsModule {

    /**
     * Each method yields a new subcomponent per fragment instance. To share one object between
     * these screens, its binding must be scoped in a parent component, because the subcomponents
     * carry no scope.
     */
    @ContributesAndroidInjector
    abstract fun bindBankCardAddingFragment(): BankCardAddingFragment

    @ContributesAndroidInjector
    abstract fun bindBilling3dsFragment(): Billing3dsFragment

    @ContributesAndroidInjector
    abstract fun bindPaymentMethodsFragment(): PaymentMethodsFragment

    @ContributesAndroidInjector
    abstract fun bindRefundFragment(): RefundFragment

    @ContributesAndroidInjector
    abstract fun bindWalletFragment(): WalletFragment

}
