/*
 * Sealed result naming where the registration flow goes next, so a when over it must cover every
 * case.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

sealed class ActivityNext {

    data class Main(
        val nextObjectRentFlowType: ObjectRentFlowType,
        val isCourierEnabled: Boolean
    ): ActivityNext()

    data class BankCards(
        val nextObjectRentFlowType: ObjectRentFlowType,
        val isCourierEnabled: Boolean
    ): ActivityNext()

    /**
     * The default tag makes every OnBackPress() equal to any other.
     */
    data class OnBackPress(private val tag: String = "back"): ActivityNext()

}
