/*
 * Serves rental history data by putting in-memory maps keyed by rental id in front of three remote
 * gateways and a Room DAO. Documents, route tracks and rented-object info are looked up in their
 * map first and fetched only when the key is absent. Tracks are also checked in the local database
 * before the network is called. Loading an archive rental view stores its invoice list and posts
 * the rental to a shared LiveData. getRentalInvoicesData and observers of
 * getSelectedRentalItemLiveData see data only after that load.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With a single injected instance, every caller shares the same caches and LiveData.
 */
@Singleton
class RentalHistoryRepositoryImpl @Inject constructor(
    private val gateway: RestGateway,
    private val gatewayNew: GatewayNew,
    private val documentsGateway: DocumentsGateway,
    appRoomDatabase: AppRoomDatabase
) : RentalHistoryRepository {

    init {
        Timber.e("RentalHistoryRepositoryImpl init")
    }

    private val rentalTrackDAO: RentalTrackDAO = appRoomDatabase.rentalTrackDao()
    /**
     * Values are nullable, so cache hits are tested with containsKey rather than a null check.
     */
    private val mapOfCachedRentalTracks = mutableMapOf<Long, RentalTrackDataEntity?>()
    /**
     * A successful load with null data is stored as an empty list, so it still counts as a hit
     * later.
     */
    private val mapOfCachedRentalDocuments = mutableMapOf<Long, List<DocumentWithApiLink>?>()
    private val mapOfCachedRentalInvoices = mutableMapOf<Long, List<RentalInvoiceData>?>()
    private val mapOfCachedRentalObjects = mutableMapOf<Long, RentalObjectInfo?>()
    /**
     * Written only by getRentalArchiveView, through postValue.
     */
    private val selectedRentalItemLiveData = MutableLiveData<RentalItemData>()
    override fun getSelectedRentalItemLiveData() = selectedRentalItemLiveData


    override suspend fun getOrLoadRentalArchiveDocuments(rentalId: Long): NetworkResultNew<List<DocumentWithApiLink>> {
        return if (mapOfCachedRentalDocuments.containsKey(rentalId)) {
            NetworkResultNew(mapOfCachedRentalDocuments[rentalId])
        } else {
            val result =
                documentsGateway.loadSharingArchiveRentalDocuments(rentalId.toString())
            // Failed loads are not stored, so the next call for the same rental tries the network
            // again.
            if (result.isSuccess) {
                mapOfCachedRentalDocuments[rentalId] =
                    result.data ?: listOf()
            }
            return result
        }
    }

    override suspend fun loadDocumentInfoByApi(apiUrl: String): NetworkResultNew<DocumentResponse> {
        return documentsGateway.loadDocumentInfo(apiUrl)
    }

    override suspend fun getOrLoadRentalTrackInfo(
        rentalId: Long
    ): NetworkResultNew<RentalTrackDataEntity> {

        return if (mapOfCachedRentalTracks.containsKey(rentalId)) {

            // This map is written only at the two assignments below, and both store non-null
            // values.
            NetworkResultNew(mapOfCachedRentalTracks[rentalId]!!)

        } else {

            // Lookup order is memory, then Room, then network. The entity keys rentals by the
            // string form of the id.
            val cached = rentalTrackDAO.getRentalTrackByRentalIdSync(rentalId.toString())

            if (cached != null) {

                mapOfCachedRentalTracks[rentalId] = cached
                NetworkResultNew(cached)

            } else {

                // Only reached when neither memory nor the database holds a track for this rental.
                val response = gateway.getRentalTrackInfo(rentalId)

                if (response.isSuccess) {

                    // Null or empty items still produce an entity, just without tracks. It is
                    // saved like any other result, so this rental is not requested from the
                    // network again.
                    val result = if (response.data!!.items.isNullOrEmpty()) {

                        RentalTrackDataEntity(
                            rentalId = rentalId.toString(),
                            timeForSaveUtc = TimeCore.currentTimestamp.toString()
                        )

                    } else {

                        RentalTrackDataEntity(
                            rentalId = rentalId.toString(),
                            timeForSaveUtc = TimeCore.currentTimestamp.toString(),
                            tracks = response.data?.items?.map {
                                TrackInfo(it.polyline)
                            }
                        )
                    }

                    // The result is written to Room before memory, so it can be found by the DAO
                    // lookup above once this instance is gone.
                    rentalTrackDAO.insertSingleRentalTrack(result)
                    mapOfCachedRentalTracks[rentalId] = result
                    NetworkResultNew(result)

                } else {
                    // Only the failure is passed on, and nothing is cached.
                    NetworkResultNew(failure = response.failure)
                }

            }

        }

    }

    override suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData> {

        // This view is never cached, so each call goes to the network.
        val response = gateway.getRentalArchiveView(rentalId)

        if (response.isSuccess) {
            // Invoices are keyed by the id in the response, not by the requested rentalId.
            putRentalInvoicesData(
                response.data!!.id,
                response.data!!.rentalInvoicesList
            )
            // postValue lets this run off the main thread. Observers receive the most recently
            // posted rental.
            selectedRentalItemLiveData.postValue(response.data)
        }


        return response
    }


    override suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo> {
        return gateway.getRentalArchiveInsurance(rentalId)
    }

    override suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo> {
        return if (mapOfCachedRentalObjects.containsKey(rentalId)) {

            NetworkResultNew(mapOfCachedRentalObjects[rentalId])

        } else {

            val response = gateway.getRentalArchiveObjectWithModel(rentalId)

            if (response.isSuccess) {

                // Only successful responses are cached. Errors fall through unchanged and are
                // retried on the next call.
                mapOfCachedRentalObjects[rentalId] = response.data!!

                response

            } else {
                response
            }
        }
    }

    override suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData> {
        return gateway.getInvoiceView(invoiceId)
    }

    override suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData> {
        return gateway.getFineInnerView(invoiceId)
    }

    override suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData> {
        return gateway.getFineOuterView(invoiceId)
    }

    override suspend fun payInvoiceDebtorOld(invoiceId: Long): NetworkResultNew<Message> {
        // Goes through gatewayNew, while the other invoice and fine calls use gateway.
        return gatewayNew.payInvoice(invoiceId)
    }

    override fun putRentalInvoicesData(rentalId: Long, rentalInvoicesList: List<RentalInvoiceData>) {
        // Either branch ends with the new list under rentalId, so the latest call wins.
        if (mapOfCachedRentalInvoices.containsKey(rentalId)) {
            mapOfCachedRentalInvoices.remove(rentalId)
            mapOfCachedRentalInvoices[rentalId] = rentalInvoicesList

        } else {
            mapOfCachedRentalInvoices[rentalId] = rentalInvoicesList
        }
    }

    override fun getRentalInvoicesData(rentalId: Long): List<RentalInvoiceData> {
        // An unknown rental gives an empty list rather than null.
        return mapOfCachedRentalInvoices[rentalId] ?: listOf()
    }
}
