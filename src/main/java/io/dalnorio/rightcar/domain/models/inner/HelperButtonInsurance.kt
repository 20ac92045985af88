/*
 * Insurance helper button that keeps its InsuranceInfo private in the constructor and exposes it
 * read-only through insuranceInfo, with fixed icon and label resources.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo

data class HelperButtonInsurance(
    private val tag: String = "insurance",
    private val insurance: InsuranceInfo
) : HelperButtonDataSealed(){

    val drawableRes = R.drawable.ic_helper_insurance
    val titleRes = R.string.object_info_rented_state_rental_helper_insurance_label

    val insuranceInfo: InsuranceInfo
        get() = insurance

    companion object{
        /**
         * Yields a button only when insurance is non-null; unlike the string-based factories, it
         * does not check the contents for emptiness.
         */
        fun createIfNotEmpty(insurance: InsuranceInfo?): HelperButtonInsurance? {
            return if (insurance == null) null else HelperButtonInsurance(insurance = insurance)
        }
    }
}
