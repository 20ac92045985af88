/*
 * Sealed set of four next-step choices; Main carries the rent flow type and courier flag, while
 * the others hold only a private default tag.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

sealed class ActivityNext {
    /**
     * Because the tag is the only property, default-built instances of this data class compare
     * equal to each other.
     */
    data class Login(private val tag: String = "login") : ActivityNext()
    data class Registration(private val tag: String = "register") : ActivityNext()
    data class HowToUse(private val tag: String = "how_to_use") : ActivityNext()
    data class Main(val nextObjectRentFlowType: ObjectRentFlowType, val isCourierEnabled: Boolean) : ActivityNext()
}
