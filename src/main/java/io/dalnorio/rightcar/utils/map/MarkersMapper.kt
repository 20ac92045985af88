/*
 * Turns sharing, station, booking and courier object data into the ObjectInfoMiniDomain and
 * SharingObjectInfoFullDomain models that feed the map. Response mappers return null for a null
 * input and otherwise copy or default each field. The marker builders for booking and courier
 * lists first convert each item into an ObjectInfoMiniDomain. They then share one routine that
 * groups objects by approximate coordinates and emits either a single marker or a numbered cluster
 * for each location.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoFullResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoMiniResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingRentedObjectsResponse
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.map.getApproximateCoordinates
import io.dalnorio.rightcar.domain.models.objects.station.StationObjectInfo
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingRentedObjectsDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew

object MarkersMapper {

    /**
     * Most fields come from the response's own getters rather than raw properties. Battery state,
     * universal energy value and the selection flag are copied as they stand.
     */
    fun getSharingObjectInfoMiniResponseAsDomain(
        sharingObjectInfoMiniResponse: SharingObjectInfoMiniResponse?
    ): ObjectInfoMiniDomain? =
        sharingObjectInfoMiniResponse?.run {
            return ObjectInfoMiniDomain(
                getObjectId(),
                getSubType(),
                getModelName(),
                getModelImageLink(),
                batteryState,
                getObjectVehicleType(),
                getMarkerLabel(),
                getLocation(),
                getRentalType(),
                getObjectCardParameters(),
                universalEnergyValue,
                isSelected
            )
        }

    fun getSharingObjectInfoFullResponseAsDomain(
        response: SharingObjectInfoFullResponse?
    ): SharingObjectInfoFullDomain? =
        response?.run {
            // A null number, status, type or model subtype becomes an empty string, and null
            // geofences or command lists become empty lists. The subscription flag is true when
            // either subscriptionsForBuy or subscriptions holds at least one entry. For example,
            // an empty buy list and one current subscription give true. The card parameters
            // receive the raw, possibly null, number, not the empty-string default.
            return SharingObjectInfoFullDomain(
                id,
                number ?: "",
                status ?: "",
                type ?: "",
                model?.subType ?: "",
                position,
                model,
                rental,
                energy,
                tariffsList,
                tariff,
                insurances,
                rental?.insuranceInfo,
                !subscriptionsForBuy.isNullOrEmpty() || !subscriptions.isNullOrEmpty(),
                subscriptions,
                geofences ?: emptyList(),
                lockInfo,
                ObjectCardParameterData.prepareParametersForShow(
                    parameters,
                    number
                ),
                commandList ?: emptyList(),
                addressData,
                media,
                objectModelDescription,
                isRegistrationNeed,
                isRegistrationResendNeed
            )
        }

    fun getSharingRentedObjectsResponseAsDomain(
        response: SharingRentedObjectsResponse?
    ): SharingRentedObjectsDomain? =
        response?.run {
            // The full mapper returns null only for a null element, so mapNotNull drops just the
            // null entries of getObjects().
            return SharingRentedObjectsDomain(
                getObjects().mapNotNull { getSharingObjectInfoFullResponseAsDomain(it) },
                canAddRentalData
            )
        }

    /**
     * Only the named fields are copied, and the caller decides the selection flag. Every other
     * ObjectInfoMiniDomain field is left to the defaults of create.
     */
    fun getSharingObjectInfoFullDomainAsMiniDomain(
        objectInfo: SharingObjectInfoFullDomain,
        selected: Boolean
    ) =
        ObjectInfoMiniDomain.create(
            id = objectInfo.id,
            position = objectInfo.position,
            type = objectInfo.type,
            subType = objectInfo.subType,
            modelName = objectInfo.modelName,
            imageLink = objectInfo.modelImageLink,
            objectCardParameters = objectInfo.objectCardParameters,
            energy = objectInfo.energy,
            rentalType = objectInfo.rentalType,
            isSelected = selected
        )

    fun getStationObjectInfoAsObjectInfoMiniDomain(
        stationObjectInfo: StationObjectInfo?
    ): ObjectInfoMiniDomain? =
        stationObjectInfo?.run {
            // The position is built from the station's separate lat and lon values. When the
            // station has no model, the subtype, model name and image link are all null.
            return ObjectInfoMiniDomain.create(
                id = id,
                position = LatLngNew.fromLatLonNullable(lat, lon),
                type = this.type,
                subType = model?.subType,
                modelName = model?.name,
                imageLink = model?.imageLink,
                objectCardParameters = objectCardParameters,
                energy = energy
            )
        }

    /**
     * Two special cases come first: a null or empty list gives no markers, and a single object
     * always becomes one plain marker at its own position without any grouping.
     */
    fun getObjectInfoMiniDomainsAsFreeMarkers(list: List<ObjectInfoMiniDomain>?): List<FreeMarker> =
        when {
            list.isNullOrEmpty() -> emptyList()
            (list.size == 1) -> list.first().getFreeMarkersFromObjectInfoMiniDomain()
                ?.let { listOf(it) } ?: emptyList()
            else -> {
                // Objects at the same approximate coordinates are merged into clusters numbered in order
                var clusterId = 0L
                // groupBy keeps keys in the order their first object appears. For example, with
                // objects A, B and C where A and B round to the same coordinates, the groups are A
                // with B, then C alone. The fold emits cluster "0" at the rounded key for A and B,
                // then a plain marker for C. clusterId advances only when a cluster is created, so
                // cluster ids run 0, 1, 2 in output order.
                list
                    .groupBy { getApproximateCoordinates(it.positionNotNull) }
                    .entries
                    .fold(emptyList<FreeMarker>()) { markers, entry ->
                        markers + when (entry.value.size) {
                            // A position holding exactly one object yields a plain marker. A
                            // cluster is placed at the rounded key coordinates, not at any
                            // member's exact position, and keeps every member in objectsList.
                            1 -> listOfNotNull(entry.value.first().getFreeMarkersFromObjectInfoMiniDomain())
                            else -> listOf(
                                FreeMarker.FreeObjectsCluster(
                                    id = (clusterId++).toString(),
                                    position = LatLngNew(
                                        entry.key.latitude,
                                        entry.key.longitude
                                    ),
                                    objectsList = entry.value
                                )
                            )
                        }
                    }
            }
        }

    /**
     * Booking objects are converted with their model name as the marker label, then clustered like
     * any other object list.
     */
    fun getBookingObjectsAsFreeMarkers(
        bookingObjects: List<BookingObjectInfoDomain>
    ): List<FreeMarker> =
        getObjectInfoMiniDomainsAsFreeMarkers(
            bookingObjects.map {
                it.getBookingObjectInfoDomainAsObjectInfoMiniDomain()
            }
        )

    /**
     * Courier objects are converted one by one and then passed through the same clustering as the
     * other lists.
     */
    fun getCourierObjectsAsFreeMarkers(
        courierObjects: List<CourierObjectDomain>
    ): List<FreeMarker> =
        getObjectInfoMiniDomainsAsFreeMarkers(
            courierObjects.map {
                it.getCourierObjectDomainAsObjectInfoMiniDomain()
            }
        )

    /**
     * A null receiver yields null, which callers drop with listOfNotNull or replace with an empty
     * list. The marker reuses the object's id and selection flag.
     */
    private fun ObjectInfoMiniDomain?.getFreeMarkersFromObjectInfoMiniDomain() =
        this?.let {
            FreeMarker.FreeObjectsMarker(
                id = it.id,
                position = it.getPosition(),
                isSelected = it.isSelected,
                objectInfoMiniDomain = it
            )
        }

    /**
     * Model type, subtype, name and image come from the courier object. Energy, rental type,
     * selection and marker label are left to the defaults of create.
     */
    private fun CourierObjectDomain.getCourierObjectDomainAsObjectInfoMiniDomain(): ObjectInfoMiniDomain =
        ObjectInfoMiniDomain.create(
            id = id,
            position = position,
            type = modelType,
            subType = modelSubType,
            modelName = modelName,
            imageLink = serverImageLink,
            objectCardParameters = objectCardParameters
        )

    /**
     * The model name fills both the model name and the marker label, and the card parameters come
     * from getObjectCardParameters.
     */
    private fun BookingObjectInfoDomain.getBookingObjectInfoDomainAsObjectInfoMiniDomain(): ObjectInfoMiniDomain =
        ObjectInfoMiniDomain.create(
            id = id,
            position = position,
            type = type,
            subType = subType,
            modelName = modelName,
            imageLink = imgLink,
            objectCardParameters = getObjectCardParameters(),
            markerLabel = modelName
        )
}
