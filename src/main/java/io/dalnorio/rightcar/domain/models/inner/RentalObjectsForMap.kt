/*
 * Holds the rentals to place on a map; the list defaults to null rather than empty.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalFullInfoDomain

data class RentalObjectsForMap(
        val rentals: List<SharingRentalFullInfoDomain>? = null
)
