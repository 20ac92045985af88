/*
 * Builds a CourierDataEditViewModel from two sources: Dagger supplies the CourierRepository, and
 * the caller passes the CourierObjectChangeBundleSealed at runtime through Factory.create.
 * getViewModel hands both straight to the ViewModel constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed

/**
 * фабрика для создания ViewModel [CourierDataEditViewModel] с передачей данных [CourierObjectChangeBundleSealed]
 */

class CourierDataEditViewModelFactory @AssistedInject constructor(
	@Assisted(TAG_BUNDLE_INFO) private val bundleSealed: CourierObjectChangeBundleSealed,
	private val courierRepository: CourierRepository
) : BaseViewModelFactory<CourierDataEditViewModel>() {

	override fun getViewModel(): CourierDataEditViewModel = CourierDataEditViewModel(
		bundleSealed,
		courierRepository
	)

	@AssistedFactory
	interface Factory {
		fun create(@Assisted(TAG_BUNDLE_INFO) bundleSealed: CourierObjectChangeBundleSealed): CourierDataEditViewModelFactory
	}

	companion object {
		private const val TAG_BUNDLE_INFO = "bundle_info"
	}
}
