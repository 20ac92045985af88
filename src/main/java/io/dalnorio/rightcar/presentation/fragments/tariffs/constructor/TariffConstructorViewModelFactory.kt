/*
 * Builds TariffConstructorViewModel from six values given at runtime through Factory.create and
 * one TariffConstructorUseCase supplied by Dagger. Dagger generates the Factory implementation,
 * and the string tags tell apart assisted parameters that share a type.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class TariffConstructorViewModelFactory @AssistedInject constructor(
    @Assisted(tagObjectId) val objectId: String,
    @Assisted(tagTariffConstructor) val tariffConstructorInfo: Tariffs,
    @Assisted(tagTariffMinutes) val tariffMinutesInfo: Tariffs,
    @Assisted(tagSelectedInsuranceId) val selectedInsuranceId: String?,
    @Assisted(tagUserLatitude) val userLatitude: String?,
    @Assisted(tagUserLongitude) val userLongitude: String?,
    val useCase: TariffConstructorUseCase
) : BaseViewModelFactory<TariffConstructorViewModel>() {

    override fun getViewModel(): TariffConstructorViewModel {
        // Arguments are passed by position, so their order must match the view model's
        // constructor. Both Tariffs values and the three String? values share types, so a swap
        // would still compile.
        return TariffConstructorViewModel(
            objectId,
            tariffConstructorInfo,
            tariffMinutesInfo,
            selectedInsuranceId,
            userLatitude,
            userLongitude,
            useCase
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagObjectId) objectId: String,
            @Assisted(tagTariffConstructor) tariffConstructorInfo: Tariffs,
            @Assisted(tagTariffMinutes) tariffMinutesInfo: Tariffs,
            @Assisted(tagSelectedInsuranceId) selectedInsuranceId: String?,
            @Assisted(tagUserLatitude) userLatitude: String?,
            @Assisted(tagUserLongitude) userLongitude: String?
        ): TariffConstructorViewModelFactory
    }

    /**
     * Dagger needs distinct identifiers when assisted parameters share a type, as the two Tariffs
     * and the three String? values do here.
     */
    companion object {
        private const val tagObjectId = "object_id"
        private const val tagTariffConstructor = "tariff_constructor"
        private const val tagTariffMinutes = "tariff_minutes"
        private const val tagSelectedInsuranceId = "insurance_id"
        private const val tagUserLatitude = "user_latitude"
        private const val tagUserLongitude = "user_longitude"
    }
}
