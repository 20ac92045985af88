/*
 * Describes which activity comes next: main, carrying a rental flow type and courier flag, or
 * registration.
 */
package io.dalnorio.rightcar.presentation.activities.login

import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

sealed class ActivityNext {
    data class Main(
        val nextObjectRentFlowType: ObjectRentFlowType,
        val isCourierEnabled: Boolean
    ) : ActivityNext()
    
    /**
     * Equality compares only the tag, since it is the sole constructor property.
     */
    data class Registration(private val tag: String = "") : ActivityNext()
}
