/*
 * Supplies a new Billing3dsViewModel, which takes no arguments, through BaseViewModelFactory's
 * getViewModel hook.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class Billing3dsViewModelFactory @Inject constructor() :
    BaseViewModelFactory<Billing3dsViewModel>() {

    override fun getViewModel() = Billing3dsViewModel()
}
