/*
 * Fetches the filter companies by delegating directly to the view model's use case and returns its
 * network result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse

internal suspend fun ConstructorRentalFlowViewModel.loadFilterCompaniesDeferred(): NetworkResultNew<CompaniesResponse> =
    useCase.getCompaniesWithFilter()
