/*
 * Builds CourierMapViewModel through Dagger assisted injection. The caller passes the screen's
 * CourierMapObjectsBundle to Factory.create, Dagger supplies CourierMapUseCase, and getViewModel
 * creates a new ViewModel from both on each call.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle

class CourierMapViewModelFactory @AssistedInject constructor(
    @Assisted(INIT_DATA) val courierMapObjectsBundle: CourierMapObjectsBundle,
    private val useCase: CourierMapUseCase
) : BaseViewModelFactory<CourierMapViewModel>() {

  companion object {
    /**
     * The same name on the constructor parameter and the create parameter ties them together for
     * Dagger.
     */
    private const val INIT_DATA = "init_data"
  }

  @AssistedFactory
  interface Factory {
    fun create(@Assisted(INIT_DATA) courierMapObjectsBundle: CourierMapObjectsBundle): CourierMapViewModelFactory
  }


  override fun getViewModel(): CourierMapViewModel {
    return CourierMapViewModel(courierMapObjectsBundle, useCase)

  }
}
