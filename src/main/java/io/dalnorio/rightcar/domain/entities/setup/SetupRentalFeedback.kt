/*
 * Rental feedback setup: enabled flag defaulting to false, optional fields, photo label and size
 * limit.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupRentalFeedback(
        val isFeedbackEnabled: Boolean = false,
        val photosGroupLabel: String?,
        val feedbackFields: List<SetupFieldDetails>? = null,
        val photosMaxSize: String?
        )
