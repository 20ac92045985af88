/*
 * Exposes the profile LiveData taken once from Repository at construction, so every reader of
 * profile gets that same instance.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import javax.inject.Inject

class BookingUseCase @Inject constructor(
    repository: Repository,
) {
    val profile: LiveData<ProfileDataEntity> = repository.getProfile()
}
