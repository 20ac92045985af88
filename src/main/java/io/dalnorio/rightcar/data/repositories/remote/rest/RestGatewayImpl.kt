/*
 * Adapts the RestGateway contract onto four injected API interfaces (sharing, common, courier and
 * booking), so callers get NetworkResultNew values rather than raw API responses. Most overrides
 * just pass through: they add fixed field-list strings, reorder arguments where the API wants
 * another order, and hand the API call as a lambda to one of the BaseRepository wrappers
 * (safeApiCallNew, safeApiCall or safeApiCallOld). That wrapper runs the call and turns its
 * outcome into the result. The class declares no fields besides the injected APIs. The booking
 * rate and stop methods are the only ones that do work before the call, building multipart parts
 * from a comment and a map of photo paths.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import android.content.Context

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigResponse
import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigWorkingTimeResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingCreateResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoOnlyTimerResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingListResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingObjectInfoWithModelResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingInviteResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectIntervalInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectSlotInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingRegionIntervalInfoResponse
import io.dalnorio.rightcar.data.dto.common.media.adverts.AdvertsResponse
import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.data.dto.courier.CourierPersonalSubscriptionsResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionsForBuyResponse
import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi
import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusesListData
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.fines.FinesListData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationsListData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalTrackResponse
import io.dalnorio.rightcar.domain.models.history.rentals.RentalsListData
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.presentation.base.BaseRepository
import io.dalnorio.rightcar.utils.RetrofitUtils

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

/**
 * The context is not kept here; it goes only to the BaseRepository constructor. The four API
 * interfaces arrive through constructor injection, so each method can reach any of them without
 * further setup.
 */
class RestGatewayImpl @Inject constructor(
    context: Context,
    private val bookingApi: BookingApi,
    private val commonApi: CommonApi,
    private val courierApi: CourierApi,
    private val sharingApi: SharingApi
) : BaseRepository(context),
    RestGateway {

    // region RentalsList
    override suspend fun getRentalsArchive(
        page: Int,
        limit: Int
    ): NetworkResultNew<RentalsListData> = safeApiCallNew(true) {
        // Paged list call, so safeApiCallNew gets true, as do the other page/limit lists (fines,
        // bonuses, push notifications) in this class. The third argument is a fixed
        // comma-separated list, "object,object.model", passed with every page request.
        sharingApi.getRentalsArchive(page, limit, "object,object.model")
    }
    // endregion RentalsList

    // region RentalView
    override suspend fun getRentalArchiveView(
        rentalId: Long
    ): NetworkResultNew<RentalItemData> = safeApiCallNew {
        // Sends the fixed list "invoices,has_insurance,statistic" with the id. Changing this
        // string changes what the endpoint is asked to return for every caller of this method.
        sharingApi.getRentalArchiveView(rentalId, "invoices,has_insurance,statistic")
    }
    // endregion RentalView

    // region RentalInsuranceView
    override suspend fun getRentalArchiveInsurance(
        rentalId: Long
    ): NetworkResultNew<InsuranceInfo> = safeApiCallNew {
        sharingApi.getRentalArchiveInsurance(rentalId)
    }
    // endregion RentalInsuranceView

    // region RentalObjectWithModel
    override suspend fun getRentalArchiveObjectWithModel(
        rentalId: Long
    ): NetworkResultNew<RentalObjectInfo> = safeApiCallNew {
        // Passes the single value "model" alongside the rental id, with the same comma-separated
        // list format as the other calls here.
        sharingApi.getRentalArchiveObjectWithModel(rentalId, "model")
    }
    // endregion RentalObjectWithModel

    // region RentalTrackInfo
    override suspend fun getRentalTrackInfo(
        rentalId: Long
    ): NetworkResultNew<RentalTrackResponse> = safeApiCallNew {
        // The gateway method is named for rental track info but calls the invoices track endpoint,
        // passing the rental id unchanged.
        sharingApi.getInvoicesTrackInfo(rentalId)
    }
    // endregion RentalTrackInfo

    // region InvoiceView
    override suspend fun getInvoiceView(
        invoiceId: Long
    ): NetworkResultNew<RentalInvoiceData> = safeApiCallNew {
        // Invoice details come from commonApi, not sharingApi, with "statistic" as the only list
        // entry.
        commonApi.getInvoicesView(invoiceId, "statistic")
    }
    // endregion InvoiceView

    // region FineInnerView
    override suspend fun getFineInnerView(
        invoiceId: Long
    ): NetworkResultNew<FineItemData> = safeApiCallNew {
        // The inner and outer fine views call the same endpoint and differ only in this list.
        // "statistic" here versus "statistic,fine" in getFineOuterView.
        commonApi.getFineInvoiceView(invoiceId, "statistic")
    }
    // endregion FineInnerView

    // region FineOuterView
    override suspend fun getFineOuterView(
        invoiceId: Long
    ): NetworkResultNew<FineItemData> = safeApiCallNew {
        // Same endpoint as getFineInnerView, with "fine" added to the list. For invoice 42 this
        // sends (42, "statistic,fine") instead of (42, "statistic").
        commonApi.getFineInvoiceView(invoiceId, "statistic,fine")
    }
    // endregion FineOuterView

// region FinesList

    override suspend fun getFines(
        page: Int,
        limit: Int
    ): NetworkResultNew<FinesListData> = safeApiCallNew(true) {
        // Unlike the rental list, no fixed field list is sent; only the page and limit are
        // forwarded.
        commonApi.getFines(page, limit)
    }
    // endregion FinesList

    // region BonusesList
    override suspend fun getBonuses(
        page: Int,
        limit: Int
    ): NetworkResultNew<BonusesListData> = safeApiCallNew(true) {
        commonApi.getBonuses(page, limit)
    }
    // endregion BonusesList

    // region PushNotificationsList
    override suspend fun getPushNotifications(
        type: String,
        page: Int,
        limit: Int
    ): NetworkResultNew<PushNotificationsListData> = safeApiCallNew(true) {
        // The type string is forwarded as given, so any filtering by type happens on the API side.
        commonApi.getPushNotifications(type, page, limit)
    }
    // endregion PushNotificationsList

    // region PushNotificationView
    override suspend fun getPushNotificationView(
        pushNotificationId: Long
    ): NetworkResultNew<PushNotificationItemData> = safeApiCallNew {
        // The second argument is passed as null here, while the invoice and fine views fill the
        // same position with a field list.
        commonApi.getPushNotificationView(pushNotificationId, null)
    }
    // endregion PushNotificationView

    // region profileDelete
    override suspend fun profileDelete(): NetworkResultNew<Message> = safeApiCallOld {
        // Uses the older wrapper.
        commonApi.profileDelete()
    }
    // endregion profileDelete

    // region ProfileBonusData
    override suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData> = safeApiCallNew {
        // Takes no arguments, so the API is expected to resolve the profile on its own.
        commonApi.getProfileBonusData()
    }
    // endregion ProfileBonusData

    // region ReferralLinksListData
    override suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData> =
        safeApiCallNew {
            commonApi.getReferralLinksInfo()
        }
    // endregion ReferralLinksListData

    // region ProfileSubscriptionsActive
    override suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData> =
        safeApiCallNew {
            commonApi.getProfileSubscriptionsActive()
        }
    // endregion ProfileSubscriptionsActive

    // region ProfileSubscriptionsForBuy
    override suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData> =
        safeApiCallNew {
            commonApi.getProfileSubscriptionsForBuy()
        }
    // endregion ProfileSubscriptionsForBuy

    // region BuyProfileSubscription
    override suspend fun buyProfileSubscription(
        subscriptionId: Long
    ): NetworkResultNew<MessageNew> = safeApiCall {
        // This and the other two subscription state changes, plus makeNotificationRead, use
        // safeApiCall rather than safeApiCallNew. All of them return MessageNew wrapped in
        // NetworkResultNew.
        commonApi.buyProfileSubscription(subscriptionId)
    }
    // endregion BuyProfileSubscription

    // region CancelProlongationProfileSubscription
    override suspend fun cancelProlongationProfileSubscription(
        subscriptionId: Long
    ): NetworkResultNew<MessageNew> = safeApiCall {
        // Follows the same pattern as buyProfileSubscription: the id is forwarded, and the outcome
        // comes back through safeApiCall.
        commonApi.cancelProlongationProfileSubscription(subscriptionId)
    }
    // endregion CancelProlongationProfileSubscription

    // region MakeActiveProlongationProfileSubscription
    override suspend fun makeActiveProlongationProfileSubscription(
        subscriptionId: Long
    ): NetworkResultNew<MessageNew> = safeApiCall {
        commonApi.makeActiveProlongationProfileSubscription(subscriptionId)
    }
    // endregion MakeActiveProlongationProfileSubscription

    // region NotificationsList
    override suspend fun getNotifications(): NetworkResultNew<NotificationsListData> =
        safeApiCallNew {
            // Fetches the whole list in one call; there are no page or limit parameters, unlike
            // the push notification list.
            commonApi.getNotifications()
        }
    // endregion NotificationsList

    // region MakeNotificationRead
    override suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew> =
        safeApiCall {
            commonApi.makeNotificationRead(notificationId)
        }
    // endregion MakeNotificationRead

    // region getAdverts
    override suspend fun getAdverts(): NetworkResultNew<List<AdvertsResponse>> = safeApiCallNew {
        // The result is a plain List of AdvertsResponse, so the DTOs are passed to callers without
        // a domain model in between.
        commonApi.getAdverts()
    }
    // endregion getAdverts

    // region CourierPersonalSubscriptions
    override suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsResponse> =
        safeApiCallNew {
            // Courier methods return response DTOs from the data layer rather than domain models,
            // unlike the profile and history methods above.
            courierApi.loadCourierPersonalSubscriptions()
        }
    // endregion CourierPersonalSubscriptions

    // region AddCourierPersonalObject
    override suspend fun addCourierPersonalObject(
        serial: String,
        number: String
    ): NetworkResultNew<CourierObjectInfoResponse> = safeApiCallNew {
        // Serial and number go to the API in that order. The overload below adds a subscription id
        // ahead of them.
        courierApi.addCourierPersonalObject(serial, number)
    }
    // endregion AddCourierPersonalObject

    override suspend fun addCourierPersonalObjectToSubscription(
        subscriptionId: Long,
        serial: String,
        number: String
    ): NetworkResultNew<CourierObjectInfoResponse> = safeApiCallNew {
        // Same object data as addCourierPersonalObject, but tied to an existing subscription by
        // its id, which goes first.
        courierApi.addCourierPersonalObjectToSubscription(subscriptionId, serial, number)
    }

    // region ChangeCourierPersonalObject
    override suspend fun changeCourierPersonalObject(
        serial: String,
        number: String,
        objectId: String,
        subscriptionId: Long
    ): NetworkResultNew<Any> = safeApiCallNew {
        // The API receives objectId first, then serial and number, although the method takes
        // serial and number first. The subscriptionId parameter is not forwarded.
        courierApi.changeCourierPersonalObject(objectId, serial, number)
    }
    // endregion ChangeCourierPersonalObject

    // region DeleteCourierPersonalObject
    override suspend fun deleteCourierPersonalObject(objectId: String): NetworkResultNew<Boolean> =
        safeApiCallNew {
            // The result type is Boolean, so callers learn only the reported outcome of the
            // delete, not an updated object.
            courierApi.deleteCourierPersonalObject(objectId)
        }
    // endregion DeleteCourierPersonalObject

    // region UpdateCourierPersonalObject
    override suspend fun updateCourierPersonalObject(
        objectId: String,
        number: String
    ): NetworkResultNew<CourierObjectInfoResponse> = safeApiCallNew {
        // Only the number is sent with the id; there is no serial here, unlike
        // changeCourierPersonalObject.
        courierApi.updateCourierPersonalObject(objectId, number)
    }
    // endregion UpdateCourierPersonalObject

    // region SendCommandToCourierPersonalObject
    override suspend fun sendCommandToCourierPersonalObject(
        objectId: String,
        commandName: String
    ): NetworkResultNew<Any> = safeApiCallNew {
        // The command name is forwarded unchecked, and the result is typed Any, so callers must
        // not rely on a particular body shape.
        courierApi.sendCommandToCourierPersonalObject(objectId, commandName)
    }
    // endregion SendCommandToCourierPersonalObject

    // region GetCourierSubscriptionsForBuy
    override suspend fun getCourierSubscriptionsForBuy(objectId: String?):
            NetworkResultNew<CourierSubscriptionsForBuyResponse> = safeApiCallNew {
        // objectId is nullable and passed through as is, so a null reaches the API unchanged.
        courierApi.getCourierSubscriptionsForBuy(objectId)
    }
    // endregion GetCourierSubscriptionsForBuy

    // region BuyCourierSubscription
    override suspend fun buyCourierSubscription(
        subscriptionId: Long,
        objectId: String?
    ): NetworkResultNew<Boolean> = safeApiCallNew {
        // objectId may be null here too. The subscription id goes first, matching this method's
        // parameter order.
        courierApi.buyCourierSubscription(subscriptionId, objectId)
    }
    // endregion BuyCourierSubscription

    // region CancelProlongationCourierSubscription
    override suspend fun cancelProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean> =
        safeApiCallNew {
            courierApi.cancelProlongationCourierSubscription(subscriptionId)
        }
    // endregion CancelProlongationCourierSubscription

    // region MakeActiveProlongationCourierSubscription
    override suspend fun makeActiveProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean> =
        safeApiCallNew {
            courierApi.makeActiveProlongationCourierSubscription(subscriptionId)
        }
    // endregion MakeActiveProlongationCourierSubscription

    // region BookingConfig
    override suspend fun getBookingConfig(): NetworkResultNew<BookingConfigResponse> =
        safeApiCallNew {
            // Takes no arguments; the booking configuration is fetched as a whole.
            bookingApi.getBookingConfig()
        }
    // endregion BookingConfig

    // region BookingConfigWorkingTime
    override suspend fun getBookingConfigWorkingTime(
        date: String,
        regionId: String
    ): NetworkResultNew<BookingConfigWorkingTimeResponse> =
        safeApiCallNew {
            // The gateway names this working time, but it calls the search work hours endpoint,
            // with date and regionId in the same order as received.
            bookingApi.getBookingSearchWorkHours(date, regionId)
        }

    // endregion BookingConfigWorkingTime

    // region BookingSearch
    override suspend fun searchBookingObjects(
        date: String,
        regionId: String,
        duration: String,
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<List<BookingObjectInfoWithModelResponse>> =
        safeApiCallNew {
            // All five search parameters go through in the order received, followed by a fixed
            // comma-separated field list. Adding or removing an entry changes what every booking
            // search asks for.
            bookingApi.searchObjects(
                date, regionId, duration, timeFrom, timeTo,
                "lat,lon,address,description,parameters,model_substitute_description,premium_priority,media"
            )
        }
    // endregion BookingSearch

    // region BookingSortRegionWithIntervals
    override suspend fun getBookingRegionIntervals(
        date: String,
        regionId: String,
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<List<BookingRegionIntervalInfoResponse>> =
        safeApiCallNew {
            // The API takes regionId before date, the reverse of this method's parameters, so the
            // order here must be kept if either signature changes.
            bookingApi.getBookingRegionIntervals(regionId, date, timeFrom, timeTo)
        }
    // endregion BookingSortRegionWithIntervals

    // region BookingSortObjectWithIntervals
    override suspend fun searchBookingObjectIntervals(
        date: String,
        objectId: String
    ): NetworkResultNew<List<BookingObjectIntervalInfoResponse>> =
        safeApiCallNew {
            // The arguments are swapped again: the API receives objectId first, then date.
            bookingApi.getBookingObjectIntervals(objectId, date)
        }
    // endregion BookingSortObjectWithIntervals

    // region BookingSortIntervalWithSlots
    override suspend fun searchBookingSlots(
        date: String,
        duration: String,
        objectId: String
    ): NetworkResultNew<List<BookingObjectSlotInfoResponse>> =
        safeApiCallNew {
            // Reordered from (date, duration, objectId) to (objectId, date, duration) for the API.
            bookingApi.searchSlots(objectId, date, duration)
        }
    // endregion BookingSortIntervalWithSlots

    // region BookingCreate
    override suspend fun createBooking(
        paymentMethodId: String,
        objectId: String,
        selectedDate: String,
        timeFrom: String,
        timeTo: String
    ): NetworkResultNew<BookingCreateResponse> =
        safeApiCallNew {
            // The five values are forwarded in the order received, so the API signature must keep
            // paymentMethodId first.
            bookingApi.createBooking(
                paymentMethodId, objectId, selectedDate, timeFrom, timeTo
            )
        }
    // endregion BookingCreate

    // region BookingActive
    override suspend fun getNearFutureBookings(): NetworkResultNew<BookingListResponse> =
        safeApiCallNew {
            // Takes no arguments; which bookings count as near future is decided by the endpoint.
            bookingApi.getNearFutureBookings()
        }
    // endregion BookingActive

    // region BookingTimer
    override suspend fun getBookingViewOnlyTimerInfo(
        bookingId: String
    ): NetworkResultNew<BookingItemInfoOnlyTimerResponse> =
        safeApiCallNew {
            // Uses the lighter timer-only view, which returns a different response type from the
            // full booking view below.
            bookingApi.getBookingViewOnlyTimer(bookingId)
        }
    // endregion BookingTimer

    // region BookingFullInfo
    override suspend fun getBookingViewInfo(
        bookingId: String,
        isFullInfo: Boolean
    ): NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // Only bookingId is forwarded; the isFullInfo flag does not reach the API call.
            bookingApi.getBookingView(bookingId)
        }
    // endregion BookingFullInfo

    // region BookingViewByInviteKey
    override suspend fun loadBookingInfoByInviteKey(inviteKey: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // Reads a booking by its invite key alone, without a booking id. acceptBookingInvite
            // below takes the same key.
            bookingApi.getBookingViewByInviteKey(inviteKey)
        }
    // endregion BookingViewByInviteKey

    // region AcceptBookingInvite
    override suspend fun acceptBookingInvite(inviteKey: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // Returns the full booking info, the same type as the plain view, so callers can show
            // the booking they just joined.
            bookingApi.acceptBookingInvite(inviteKey)
        }
    // endregion AcceptBookingInvite

    // region WhoAmIInTheBookingSharing
    override suspend fun whoAmIInTheBookingSharing(bookingId: String):
            NetworkResultNew<BookingParticipantInfoResponse> =
        safeApiCallNew {
            // Returns the caller's own participant record for the given booking.
            bookingApi.whoAmIInTheBookingSharing(bookingId)
        }
    // endregion WhoAmIInTheBookingSharing

    // region GetPagingBookings
    override suspend fun getPagingBookings(
        statuses: String,
        page: Int,
        limit: Int,
        sort: String
    ): NetworkResultNew<BookingListResponse> =
        safeApiCallNew {
            // Statuses and sort are plain strings forwarded as given, so their format is whatever
            // the API expects.
            bookingApi.getBookings(statuses, page, limit, sort)
        }
    // endregion GetPagingBookings

    // region BookingCancel
    override suspend fun bookingCancel(bookingId: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // This cancel and the other booking state changes below all return
            // BookingItemInfoFullResponse, which lets callers refresh from the updated booking.
            bookingApi.bookingCancel(bookingId)
        }
    // endregion BookingCancel

    // region BookingRentalCancel
    override suspend fun bookingRentalCancel(bookingId: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            bookingApi.bookingRentalCancel(bookingId)
        }
    // endregion BookingRentalCancel

    // region BookingRentalPreStart
    override suspend fun bookingPreStart(bookingId: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // Pre-start has its own endpoint, separate from bookingRentalStart.
            bookingApi.bookingPreStart(bookingId)
        }
    // endregion BookingRentalPreStart

    // region BookingRentalStart
    override suspend fun bookingRentalStart(bookingId: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            bookingApi.bookingRentalStart(bookingId)
        }
    // endregion BookingRentalStart

    // region BookingRentalRate
    override suspend fun bookingRentalRate(
        bookingId: String,
        userComment: String,
        photos: Map<String, String>
    ): NetworkResultNew<BookingItemInfoFullResponse> {
        // A comment part is always built. A blank comment, such as "   ", is sent as an empty
        // string part, so the request carries "" instead of whitespace.
        val userCommentPart: RequestBody = if (userComment.isNullOrBlank()) {
            RetrofitUtils.createPartFromString("")
        } else {
            RetrofitUtils.createPartFromString(userComment)
        }
        // Each map entry becomes one file part, with the key as the part name and the value read
        // as a file path. An empty map sends null instead of an empty list. For example, {"front"
        // to "/x/a.jpg"} gives one part named "front".
        val photosParts: List<MultipartBody.Part?>? = if (photos.isNullOrEmpty()) null else
            photos.map { RetrofitUtils.prepareFilePart(it.key, File(it.value)) }

        // The parts are built before the wrapper runs, so only the API call itself goes through
        // safeApiCallNew.
        return safeApiCallNew { bookingApi.bookingRentalRate(bookingId, photosParts, userCommentPart) }
    }
    // endregion BookingRentalRate

    // region BookingRentalSignAct
    override suspend fun bookingRentalSignAct(bookingId: String):
            NetworkResultNew<BookingItemInfoFullResponse> =
        safeApiCallNew {
            // Signing the act needs only the booking id; no body parts are built, unlike the rate
            // and stop methods.
            bookingApi.bookingRentalSignAct(bookingId)
        }
    // endregion BookingRentalSignAct

    // region BookingStop
    override suspend fun bookingRentalStop(
        bookingId: String,
        userComment: String,
        photos: Map<String, String>
    ): NetworkResultNew<BookingItemInfoFullResponse> {
        // Same comment handling as bookingRentalRate: blank input becomes an empty string part.
        val userCommentPart: RequestBody = if (userComment.isNullOrBlank()) {
            RetrofitUtils.createPartFromString("")
        } else {
            RetrofitUtils.createPartFromString(userComment)
        }

        // Same photo handling as bookingRentalRate: key is the part name, value a file path, and
        // an empty map becomes null.
        val photosParts: List<MultipartBody.Part?>? = if (photos.isNullOrEmpty()) null else
            photos.map { RetrofitUtils.prepareFilePart(it.key, File(it.value)) }

        // The argument order (bookingId, photos, comment) matches the rate call, so the two
        // endpoints share the same multipart layout.
        return safeApiCallNew { bookingApi.bookingRentalStop(bookingId, photosParts, userCommentPart) }
    }
    // endregion BookingStop

    // region BookingCommandSend
    override suspend fun bookingCommandSend(
        bookingId: String,
        commandName: String
    ): NetworkResultNew<Any> =
        safeApiCallNew {
            // The result is typed Any, as with the courier command, so callers should not rely on
            // a body shape.
            bookingApi.bookingCommandSend(bookingId, commandName)
        }
    // endregion BookingCommandSend

    // region AcquireBookingSharingInvite
    override suspend fun acquireBookingSharingInvite(bookingId: String):
            NetworkResultNew<BookingInviteResponse> =
        safeApiCallNew {
            // Acquire and reissue both return a BookingInviteResponse for the booking; they differ
            // only in the endpoint called.
            bookingApi.acquireBookingSharingInvite(bookingId)
        }
    // endregion AcquireBookingSharingInvite

    // region ReissueBookingSharingInvite
    override suspend fun reissueBookingSharingInvite(bookingId: String):
            NetworkResultNew<BookingInviteResponse> =
        safeApiCallNew {
            bookingApi.reissueBookingSharingInvite(bookingId)
        }
    // endregion ReissueBookingSharingInvite

    // region GetBookingSharingMembers
    override suspend fun getBookingSharingParticipants(bookingId: String):
            NetworkResultNew<List<BookingParticipantInfoResponse>> =
        safeApiCallNew {
            // Returns every participant as a list, while whoAmIInTheBookingSharing returns just
            // one record.
            bookingApi.getBookingSharingParticipants(bookingId)
        }
    // endregion GetBookingSharingMembers

    // region BanBookingSharingMember
    override suspend fun banBookingSharingParticipant(
        participantId: String
    ): NetworkResultNew<BookingParticipantInfoResponse> =
        safeApiCallNew {
            // Takes a participant id, not a booking id, and returns that participant's updated
            // record.
            bookingApi.banBookingSharingParticipant(participantId)
        }
    // endregion BanBookingSharingMember

    init {
        // Logs at error level each time an instance is created.
        Timber.e("RestGatewayImpl init")
    }
}
