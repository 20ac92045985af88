/*
 * Holds the insurance shown on screen as LiveData, set once at construction, and a separate active
 * flag. The flag starts from the constructor argument, handleInsuranceCheckedState overwrites it,
 * and isInsuranceActive() reads it.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import timber.log.Timber

class RentalInsuranceInfoViewModel(
    insuranceInfo: InsuranceInfo,
    isInsuranceActive: Boolean
) : BaseViewModel() {
    private var isInsuranceActive = false
    val rentalInsuranceInfoLiveData: MutableLiveData<InsuranceInfo?>

    init {
        this.isInsuranceActive = isInsuranceActive
        // Logged at error level on every construction.
        Timber.e("init RentalInsuranceInfoViewModel with insuranceInfo = $insuranceInfo")
        rentalInsuranceInfoLiveData = MutableLiveData(insuranceInfo)
    }

    fun isInsuranceActive(): Boolean = isInsuranceActive

    fun handleInsuranceCheckedState(checked: Boolean) {
        isInsuranceActive = checked
    }
}
