/*
 * Supplies a DefaultViewModel to the base factory, creating a new instance on each getViewModel
 * call.
 */
package io.dalnorio.rightcar.presentation.viewmodels.defaultActivity

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class DefaultViewModelFactory @Inject constructor(): BaseViewModelFactory<DefaultViewModel>() {

    override fun getViewModel(): DefaultViewModel {
        return DefaultViewModel()
    }

}
