/*
 * Declares the network calls for the user's own objects, free objects, companies, stations and
 * geofences. It also declares an active rental object id that is set, read and cleared without a
 * NetworkResultNew.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.sharing.SharingRentedObjectsDomain
import io.dalnorio.rightcar.domain.models.stations.StationsData

interface ConstructorRentalRepository {
  suspend fun loadPersonalObjects(): NetworkResultNew<SharingRentedObjectsDomain>
  suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData>
  /**
   * Defaults to false, so callers get the unfiltered result unless they ask for filtering.
   */
  suspend fun loadCompanies(returnFilteredResult: Boolean = false): NetworkResultNew<CompaniesResponse>
  suspend fun updateActiveRentalObjectId(objectId: String?)
  suspend fun getActiveRentalObjectId(): String?
  suspend fun clearActiveRentalObjectId()

  suspend fun getStations(): NetworkResultNew<StationsData>

  suspend fun loadGeofences(): NetworkResultNew<Geofence>

}
