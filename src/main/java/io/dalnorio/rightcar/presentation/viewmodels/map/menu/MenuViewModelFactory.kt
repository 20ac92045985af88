/*
 * Supplies MenuViewModel instances through BaseViewModelFactory, each built on the same injected
 * MenuSettingsUseCase.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.menu

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.MenuSettingsUseCase

import javax.inject.Inject

class MenuViewModelFactory @Inject constructor(
    private val menuSettingsUseCase: MenuSettingsUseCase
) : BaseViewModelFactory<MenuViewModel>() {

    override fun getViewModel(): MenuViewModel = MenuViewModel(menuSettingsUseCase)
}
