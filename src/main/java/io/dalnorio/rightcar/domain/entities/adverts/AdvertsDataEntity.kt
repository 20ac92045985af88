/*
 * Groups three optional lists of MediaContent under an Int id that defaults to zero.
 */
package io.dalnorio.rightcar.domain.entities.adverts

import io.dalnorio.rightcar.domain.models.media.MediaContent

/**
 * Each list defaults to null rather than empty.
 */
data class AdvertsDataEntity(val id: Int = 0, val advertsMenu: List<MediaContent>? = null,
                             val advertsBookingMain: List<MediaContent>? = null,
                             val advertsBookingSearch: List<MediaContent>? = null)
