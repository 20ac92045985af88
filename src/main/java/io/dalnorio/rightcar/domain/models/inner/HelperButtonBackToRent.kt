/*
 * Describes the back-to-rent helper button, returning fixed string and drawable resource ids, with
 * a default tag.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R

data class HelperButtonBackToRent(
    private val tag: String = "back_to_rent"
) : HelperButtonDataSealed() {

    val titleRes: Int
        get() = R.string.rent_stop_action_back_to_rent

    val drawableRes: Int
        get() = R.drawable.ic_helper_back_to_rent
}
