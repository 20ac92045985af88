/*
 * Models rent command entries as a closed set of variants sharing a title, so a when over
 * RentCommand can be exhaustive. Server variants wrap a Command with an optional image URL and a
 * local fallback drawable, and the two local variants carry only resource ids.
 */
package io.dalnorio.rightcar.domain.models.additionalCommands

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Command

sealed class RentCommand(open val title: String) {

    data class ServerCommand(
        override val title: String,
        val defaultDrawable: Int = R.drawable.ic_commands_default,
        val urlDrawable: String?,
        val command: Command,
        val isLazyDrawable: Boolean = false
    ) : RentCommand(title)

    /**
     * The default title only identifies the variant, while the text shown to the user comes from
     * titleRes.
     */
    data class InsuranceCommand(
        @Deprecated("Don't use it for ui")
        override val title: String = "InsuranceCommand",
        val titleRes: Int = R.string.fragment_insurance_title,
        val drawableRes: Int = R.drawable.ic_insurance,
    ) : RentCommand(title)

    data class AcceptanceCommand(
        @Deprecated("Don't use it for ui")
        override val title: String = "AcceptanceCommand",
        val titleRes: Int = R.string.object_info_additional_functional_item_acceptance,
        val drawableRes: Int = R.drawable.ic_acceptance_statement_for_map,
    ) : RentCommand(title)

}
