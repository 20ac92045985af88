/*
 * Hands BaseViewModelFactory a new LocalizationViewModel on each getViewModel call; the injectable
 * constructor takes no dependencies.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class LocalizationViewModelFactory @Inject constructor() :
	BaseViewModelFactory<LocalizationViewModel>() {
	override fun getViewModel(): LocalizationViewModel = LocalizationViewModel()
}
