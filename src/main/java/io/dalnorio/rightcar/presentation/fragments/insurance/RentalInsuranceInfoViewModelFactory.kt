/*
 * Builds RentalInsuranceInfoViewModel with values known only at runtime by using Dagger assisted
 * injection. Dagger generates the Factory implementation. Its create returns a factory holding the
 * insurance and the active flag, and getViewModel passes both to the view model constructor. The
 * fragment hands this factory to ViewModelProvider.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInsuranceInfoViewModelFactory @AssistedInject constructor(
    @Assisted(tagInsuranceInfo) val insuranceInfo: InsuranceInfo,
    @Assisted(tagInsuranceActive) val isInsuranceActive: Boolean
) :
    BaseViewModelFactory<RentalInsuranceInfoViewModel>() {
    override fun getViewModel(): RentalInsuranceInfoViewModel =
        RentalInsuranceInfoViewModel(insuranceInfo, isInsuranceActive)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagInsuranceInfo) insuranceInfo: InsuranceInfo,
            @Assisted(tagInsuranceActive) isInsuranceActive: Boolean = false
        ): RentalInsuranceInfoViewModelFactory
    }

    /**
     * Each tag pairs a create parameter with the constructor parameter that carries the same tag.
     */
    companion object {
        private const val tagInsuranceInfo = "insurance_info"
        private const val tagInsuranceActive = "is_insurance_active"
    }
}
