/*
 * Groups a rental's item data, insurance info and documents. Each field defaults to null, so an
 * empty state can exist and be filled in later through copy.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData

data class RentalInfoUiState(
    val rentalItemData: RentalItemData? = null,
    val insuranceInfo: InsuranceInfo? = null,
    val documents: List<DocumentWithApiLink>? = null,
)
