/*
 * Serves booking data by combining user preferences, two REST gateways and a Room DAO. Booking
 * configuration is fetched remotely once, written to the database, and held in three in-memory
 * fields that later reads check before falling back to the DAO. Search, slot, creation and listing
 * calls read the region and start date from preferences, reformat dates for the API they target,
 * call the gateway and map each response item into a domain model, dropping items the mapper turns
 * into null. Every result goes back wrapped in NetworkResultNew, carrying data, the gateway's
 * failure, or in some calls both.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigWorkingTimeResponse
import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.setup.BookingConfigDAO
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner
import io.dalnorio.rightcar.domain.models.booking.BookingCreateDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.utils.db.mappers.BookingConfigMapper
import io.dalnorio.rightcar.utils.map.BookingMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope there is one instance per component, so the three cache fields below are
 * shared by every caller of that component.
 */
@Singleton
class BookingRepositoryImpl @Inject constructor(
    private val userPreferences: UserPreferences,
    private val restGateway: RestGateway,
    private val gatewayNew: GatewayNew,
    private val appRoomDatabase: AppRoomDatabase
) : BookingRepository {

    /**
     * The DAO is taken from the database once, at construction, and reused by every config read.
     */
    private val bookingConfigDAO: BookingConfigDAO = appRoomDatabase.bookingConfig()
    /**
     * These caches start null and are filled either by loadBookingConfigCommon or by the DAO
     * fallbacks; nothing in this class resets them.
     */
    private var cachedBookingConfigCommon: BookingConfigCommonInner? = null
    private var cachedBookingConfigRate: BookingConfigRateInner? = null
    private var cachedBookingConfigRentStop: BookingConfigRentStopInner? = null

    init {
        // Logged at error level, so the message still appears when logs are filtered to errors.
        Timber.e("BookingRepositoryImpl init")
    }

    /**
     * The preference flow is passed through unchanged, so collectors see every later change to the
     * stored zone id.
     */
    override fun getRegionTimeZoneIdFlow(): Flow<String> {
        return userPreferences.regionTimeZoneId
    }

    /**
     * A cache hit skips the database; on a miss the DAO result is cached, but a null result leaves
     * the cache empty and the next call queries the database again.
     */
    override suspend fun getBookingRateConfig(): BookingConfigRateInner? {
        return if (cachedBookingConfigRate != null) {
            cachedBookingConfigRate
        } else {
            val localData = bookingConfigDAO.getBookingRateConfig()
            cachedBookingConfigRate = localData
            cachedBookingConfigRate
        }

    }

    /**
     * Same cache-then-DAO lookup as the rate config, applied to the rent-stop part.
     */
    override suspend fun getBookingRentStopConfig(): BookingConfigRentStopInner? {
        return if (cachedBookingConfigRentStop != null) {
            cachedBookingConfigRentStop
        } else {
            val localData = bookingConfigDAO.getBookingRentStopConfig()
            cachedBookingConfigRentStop = localData
            cachedBookingConfigRentStop
        }
    }

    /**
     * Only the common part is checked, so a cache hit returns without any network call even if the
     * rate or rent-stop caches are still empty.
     */
    override suspend fun loadBookingConfigCommon(): NetworkResultNew<BookingConfigCommonInner> {
        return if (cachedBookingConfigCommon != null) {
            NetworkResultNew(data = cachedBookingConfigCommon)
        } else {
            val nrn = restGateway.getBookingConfig()
            // On success with a null body nothing is stored, and the result below carries the
            // still-null common cache.
            if (nrn.isSuccess){
                val remoteData = nrn.data
                if (remoteData != null) {
                    val mappedData: BookingConfigDataEntity = BookingConfigMapper.mapBookingConfigDataEntity(remoteData)
                    // The row is written before the caches are set, so the DAO fallbacks in the
                    // other getters read the same data later.
                    bookingConfigDAO.insertSingleBookingConfig(mappedData)

                    cachedBookingConfigCommon = mappedData.bookingCommon
                    cachedBookingConfigRate = mappedData.bookingRateConfig
                    cachedBookingConfigRentStop = mappedData.bookingRentStopConfig
                }

                NetworkResultNew(data = cachedBookingConfigCommon)
            } else {
                // A failed request touches neither the database nor the caches, so the next call
                // tries the network again.
                NetworkResultNew(failure = nrn.failure)
            }
        }
    }

    override suspend fun loadBookingConfigWorkingTime(selectedDate: String):
            NetworkResultNew<BookingConfigWorkingTimeResponse> {

        // The old API takes the same date with slashes, so dd.MM.yyyy is sent as dd/MM/yyyy.
        val preparedSelectedDate = prepareDateForOldApi(selectedDate)
        // first() suspends until the preference flow emits, then uses only that value.
        val regionId = userPreferences.regionId.first()

        return restGateway.getBookingConfigWorkingTime(
            date = preparedSelectedDate,
            regionId = regionId
        )
    }

    /**
     * Fills just the common cache from the database; it returns null when no row is stored or the
     * row has no max date.
     */
    override suspend fun getBookingSetupMaxDateInMilliSeconds(): Long? {
        return if (cachedBookingConfigCommon != null) {
            cachedBookingConfigCommon?.maxDateInMilliSeconds
        } else {
            val localData = bookingConfigDAO.getBookingCommonConfig()
            cachedBookingConfigCommon = localData
            cachedBookingConfigCommon?.maxDateInMilliSeconds
        }
    }

    override suspend fun loadBookingRegionIntervals(
        timeFrom: String,
        timeTo: String,
    ): NetworkResultNew<List<BookingRegionIntervalInfoDomain>> {

        // The date comes from the stored booking start preference, not from a parameter, and is
        // reordered to the new API's year-month-day form.
        val selectedDate = prepareDateForNewApi(userPreferences.bookingDateStart.first())
        val regionId = userPreferences.regionId.first()

        val nrn = restGateway.getBookingRegionIntervals(selectedDate, regionId, timeFrom, timeTo)

        if (nrn.isSuccess) {
            val remoteData = nrn.data

            // A null body yields null data rather than an empty list, and items the mapper rejects
            // are dropped.
            val regionIntervalsDomain = remoteData?.let { response ->
                response.mapNotNull { BookingMapper.getBookingRegionIntervalInfoResponseAsDomain(it) }
            }
            return NetworkResultNew(data = regionIntervalsDomain)
        }
        return NetworkResultNew(failure = nrn.failure)
    }

    override suspend fun loadBookingObjectsWithInterval(
        duration: String,
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<List<BookingObjectInfoDomain>> {

        val selectedDate = prepareDateForNewApi(userPreferences.bookingDateStart.first())
        val regionId = userPreferences.regionId.first()

        // There is no success check here: data and failure are forwarded together, so callers must
        // inspect the failure themselves.
        val nrn = restGateway.searchBookingObjects(selectedDate, regionId, duration, timeFrom, timeTo)
        val remoteData = nrn.data

        val bookingObjectInfosDomains = remoteData?.let { response ->
            response.mapNotNull {
                BookingMapper.getBookingObjectInfoWithModelResponseAsDomain(it)
            }
        }

        return NetworkResultNew(data = bookingObjectInfosDomains, failure = nrn.failure)
    }

    override suspend fun loadBookingObjectIntervals(
        selectedDate: String,
        objectId: String
    ): NetworkResultNew<List<BookingObjectIntervalInfoDomain>> {

        // The date must have three dot-separated parts, or the conversion below throws.
        val preparedSelectedDate = prepareDateForNewApi(selectedDate)
        val nrn =
            restGateway.searchBookingObjectIntervals(
                objectId = objectId,
                date = preparedSelectedDate
            )

        if (nrn.isSuccess) {
            val remoteData = nrn.data

            val objectIntervalsDomain = remoteData?.let { response ->
                response.mapNotNull {
                    BookingMapper.getBookingObjectIntervalInfoResponseAsDomain(it)
                }
            }
            return NetworkResultNew(data = objectIntervalsDomain)
        }
        return NetworkResultNew(failure = nrn.failure)
    }

    override suspend fun loadBookingSlots(
        selectedDate: String,
        duration: String,
        objectId: String
    ): NetworkResultNew<List<BookingObjectSlotInfoDomain>> {

        val preparedSelectedDate = prepareDateForNewApi(selectedDate)

        val nrn =
            restGateway.searchBookingSlots(
                objectId = objectId,
                date = preparedSelectedDate,
                duration = duration
            )

        // As with the object search, data and failure are passed back together without a success
        // check.
        val remoteData = nrn.data

        val slotsDomain = remoteData?.let { response ->
            response.mapNotNull {
                BookingMapper.getBookingObjectSlotInfoResponseAsDomain(it)
            }
        }

        return NetworkResultNew(data = slotsDomain, failure = nrn.failure)
    }

    override suspend fun getPaymentMethods(): NetworkResultNew<List<PaymentMethodResponse>> {
        return gatewayNew.getPaymentMethods()
    }

    override suspend fun createBooking(
        selectedDate: String,
        objectId: String,
        bookingObjectSlotInfoDomain: BookingObjectSlotInfoDomain,
        paymentMethodId: String
    ): NetworkResultNew<BookingCreateDomain> {

        val preparedBookingDate = prepareDateForNewApi(selectedDate)
        // The request's time bounds are taken from the chosen slot rather than passed in
        // separately.
        val timeFrom = bookingObjectSlotInfoDomain.getTimeFrom()
        val timeTo = bookingObjectSlotInfoDomain.getTimeTo()

        val nrn = restGateway.createBooking(
            paymentMethodId = paymentMethodId,
            selectedDate = preparedBookingDate,
            timeFrom = timeFrom,
            timeTo = timeTo,
            objectId = objectId
        )

        // The response data is handed to the mapper as it is, including after a failed request,
        // and the failure travels beside whatever the mapper returns.
        val domain = BookingMapper.getBookingCreateResponseAsDomain(nrn.data)

        return NetworkResultNew(data = domain, failure = nrn.failure)
    }

    override suspend fun getNearFutureBookings(): NetworkResultNew<List<BookingItemInfoMiniDomain>> {
        val nrn = restGateway.getNearFutureBookings()

        // Unlike the object and slot searches, a failure returns no data at all.
        if (nrn.isSuccess) {
            // Only the items list is mapped; a null body gives null data rather than an empty list.
            val remoteData = nrn.data?.getItems()

            val bookingListDomain = remoteData?.let { response ->
                response.mapNotNull {
                    BookingMapper.getBookingItemInfoMiniResponseAsDomain(it)
                }
            }
            return NetworkResultNew(data = bookingListDomain)
        }

        return NetworkResultNew(failure = nrn.failure)
    }

    /**
     * old api has separator /
     */
    private fun prepareDateForOldApi(selectedDate: String): String {
        // Every dot is replaced, not only the first one.
        return selectedDate.replace(".", "/")
    }

    /**
     * turns dd.MM.yyyy into yyyy-MM-dd
     */
    private fun prepareDateForNewApi(selectedDate: String): String {
        // Destructuring reads the first three parts, so input with fewer than three dot-separated
        // parts throws IndexOutOfBoundsException, and any parts after the third are ignored.
        val (day, month, year) = selectedDate.split(".").map { it }
        return "$year-$month-$day"
    }

}
