/*
 * Declares access to adverts: a locally held copy and a network load of advert responses.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.common.media.adverts.AdvertsResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity

interface AdvertsRepository {

    /**
     * The return type is nullable, so callers must allow for no local adverts.
     */
    suspend fun getLocalAdverts(): AdvertsDataEntity?

    suspend fun loadAdverts(): NetworkResultNew<List<AdvertsResponse>>
}
