/*
 * Holds a photos-group label plus registration fields, which default to null.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupRegistration(
    val photosGroupLabel: String?,
    val registrationFields: List<SetupFieldDetails>? = null,
)
