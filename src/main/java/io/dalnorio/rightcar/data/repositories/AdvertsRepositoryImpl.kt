/*
 * Fetches adverts from the REST gateway and, on success, turns them into one AdvertsDataEntity
 * with menu, booking-main and booking-search lists. That entity is held in memory and stored
 * through the DAO. Reads try the in-memory copy first and fall back to the database. Because the
 * class is a singleton, all callers share the same cached entity.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.common.media.adverts.AdvertsResponse
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.adverts.AdvertsDAO
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.utils.map.MediaMapper

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AdvertsRepositoryImpl @Inject constructor(
  appRoomDatabase: AppRoomDatabase,
  private val restGateway: RestGateway
) : AdvertsRepository {

  init {
    Timber.e("AdvertsRepositoryImpl init")
  }

  private val advertsDao: AdvertsDAO = appRoomDatabase.advertsDao()
  /**
   * Null until a successful load or a non-null database read; once set, getLocalAdverts returns it
   * without querying the DAO.
   */
  private var cachedAdvertsDataEntity: AdvertsDataEntity? = null

  override suspend fun loadAdverts(): NetworkResultNew<List<AdvertsResponse>> {
    return restGateway.getAdverts()
      .also { nrn ->
        if (nrn.isSuccess) {
          // A failed result is returned unchanged and leaves both the cache and the database as
          // they were.
          saveAdvertsToDb(nrn.data)
        }
      }
  }

  override suspend fun getLocalAdverts(): AdvertsDataEntity? {
    // A null from the DAO is not cached, so every call queries the database again until an entity
    // is stored.
    return cachedAdvertsDataEntity
      ?: advertsDao.getAdverts()
        .also { cachedAdvertsDataEntity = it }
  }

  private suspend fun saveAdvertsToDb(adverts: List<AdvertsResponse>?) {
    // Only the first response flagged for each slot is used, and items the mapper turns into null
    // are dropped. A null list or a missing flagged response leaves that slot null.
    val listForDrawer =
      adverts?.firstOrNull { it.isForMenu }
        ?.supportedItems
        ?.mapNotNull { MediaMapper.getMediaContentFromAdvertItemResponse(it) }

    val listForSearch =
      adverts?.firstOrNull { it.isForBookingSearch }
        ?.supportedItems
        ?.mapNotNull { MediaMapper.getMediaContentFromAdvertItemResponse(it) }

    val listForMain =
      adverts?.firstOrNull { it.isForBookingMain }
        ?.supportedItems
        ?.mapNotNull { MediaMapper.getMediaContentFromAdvertItemResponse(it) }

    AdvertsDataEntity(
      advertsMenu = listForDrawer,
      advertsBookingMain = listForMain,
      advertsBookingSearch = listForSearch
    ).also {
      // The cache is set before the insert, so it holds the new entity even if the database write
      // throws.
      cachedAdvertsDataEntity = it
      advertsDao.insertSingleAdverts(it)
    }
  }
}
