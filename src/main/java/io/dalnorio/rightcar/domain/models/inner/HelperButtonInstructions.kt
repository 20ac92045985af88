/*
 * Instructions helper button that can only be built through createIfNotEmpty, because its
 * constructor is private. It carries the instruction id plus fixed icon and label resources.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R

class HelperButtonInstructions private constructor(
    private val tag: String = "instructions",
    val instructionId: String
) : HelperButtonDataSealed() {

    val drawableRes = R.drawable.ic_helper_instructions
    val titleRes = R.string.object_info_rented_state_rental_helper_instructions_label

    companion object {

        /**
         * Returns null for a null, empty or whitespace-only id, so "  " gives null. Inside the
         * branch, a smart cast makes instructionId non-null.
         */
        fun createIfNotEmpty(instructionId: String?): HelperButtonInstructions? {
            return if (!instructionId.isNullOrBlank()) {
                HelperButtonInstructions(
                    instructionId = instructionId
                )
            } else null
        }
    }
}
