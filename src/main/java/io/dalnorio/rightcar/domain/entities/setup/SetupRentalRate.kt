/*
 * Rental rate setup: optional field details, photo group label and size limit.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupRentalRate(
        val photosGroupLabel: String?,
        val rateFields: List<SetupFieldDetails>? = null,
        val photosMaxSize: String?
        )
