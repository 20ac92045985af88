/*
 * Declares the remote calls the data layer makes: bookings and their search, sharing, invites and
 * commands, courier personal objects and subscriptions, notifications, rental and fine history,
 * profile subscriptions, adverts and profile deletion. Every method is a suspend function, so it
 * must be called from a coroutine. Each one wraps its payload in NetworkResultNew, which carries
 * the isSuccess and data fields that StateCache reads. Booking, object and participant ids are
 * Strings, while subscription, rental, invoice and notification ids are Longs. The interface fixes
 * no call order between any of these methods.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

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

/**
 * Every class that implements this must provide each method below, so adding a member here breaks
 * every implementation until it is written.
 */
interface RestGateway {

    /** Bookings base */
    suspend fun getBookingViewInfo(bookingId: String, isFullInfo: Boolean = true): NetworkResultNew<BookingItemInfoFullResponse>
    /**
     * Takes the same bookingId as getBookingViewInfo but returns the separate
     * BookingItemInfoOnlyTimerResponse type. The isFullInfo default of true on getBookingViewInfo
     * applies to every implementation, because Kotlin overrides cannot redeclare default values.
     */
    suspend fun getBookingViewOnlyTimerInfo(bookingId: String): NetworkResultNew<BookingItemInfoOnlyTimerResponse>

    /**
     * All five parameters are Strings, so swapped arguments still compile; named arguments keep
     * them in place. This signature does not fix the format of selectedDate, timeFrom or timeTo.
     */
    suspend fun createBooking(paymentMethodId: String, objectId: String, selectedDate: String, timeFrom: String, timeTo: String): NetworkResultNew<BookingCreateResponse>
    suspend fun getNearFutureBookings(): NetworkResultNew<BookingListResponse>
    /**
     * statuses and sort are plain Strings and page and limit are Ints; this interface sets no page
     * base and no limit bounds.
     */
    suspend fun getPagingBookings(statuses: String, page: Int, limit: Int, sort: String): NetworkResultNew<BookingListResponse>
    suspend fun getBookingConfig(): NetworkResultNew<BookingConfigResponse>
    suspend fun getBookingConfigWorkingTime(date: String, regionId: String): NetworkResultNew<BookingConfigWorkingTimeResponse>

    /** Bookings actions */
    suspend fun searchBookingSlots(date: String, duration: String, objectId: String): NetworkResultNew<List<BookingObjectSlotInfoResponse>>
    suspend fun getBookingRegionIntervals(date: String, regionId: String, timeFrom: String, timeTo: String): NetworkResultNew<List<BookingRegionIntervalInfoResponse>>
    /**
     * duration comes before the time bounds here but right after date in searchBookingSlots. With
     * five String parameters, positional mistakes compile, so use named arguments.
     */
    suspend fun searchBookingObjects(date: String, regionId: String, duration: String, timeFrom: String, timeTo: String): NetworkResultNew<List<BookingObjectInfoWithModelResponse>>
    suspend fun searchBookingObjectIntervals(date: String, objectId: String): NetworkResultNew<List<BookingObjectIntervalInfoResponse>>
    /**
     * Every action from here to bookingPreStart takes a booking id and returns the same
     * BookingItemInfoFullResponse as getBookingViewInfo, so viewing a booking and changing it
     * share one result type.
     */
    suspend fun bookingRentalStart(bookingId: String): NetworkResultNew<BookingItemInfoFullResponse>
    /**
     * Stop and rate share one signature: a comment string plus a String-to-String photos map whose
     * keys and values this interface does not define.
     */
    suspend fun bookingRentalStop(bookingId: String, userComment: String, photos: Map<String, String>): NetworkResultNew<BookingItemInfoFullResponse>
    suspend fun bookingRentalSignAct(bookingId: String): NetworkResultNew<BookingItemInfoFullResponse>
    suspend fun bookingRentalRate(bookingId: String, userComment: String, photos: Map<String, String>): NetworkResultNew<BookingItemInfoFullResponse>
    /**
     * bookingRentalCancel and bookingCancel have identical signatures, so choosing the wrong one
     * still compiles.
     */
    suspend fun bookingRentalCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullResponse>
    suspend fun bookingCancel(bookingId: String): NetworkResultNew<BookingItemInfoFullResponse>
    suspend fun bookingPreStart(bookingId: String): NetworkResultNew<BookingItemInfoFullResponse>

    /** Booking invites */
    suspend fun loadBookingInfoByInviteKey(inviteKey: String): NetworkResultNew<BookingItemInfoFullResponse>
    /**
     * Both invite calls take the invite key rather than a booking id, and accepting returns the
     * full booking info.
     */
    suspend fun acceptBookingInvite(inviteKey: String): NetworkResultNew<BookingItemInfoFullResponse>

    /** Booking sharing actions */
    suspend fun getBookingSharingParticipants(bookingId: String): NetworkResultNew<List<BookingParticipantInfoResponse>>
    /**
     * Returns a single BookingParticipantInfoResponse, the same type that
     * getBookingSharingParticipants returns as a list.
     */
    suspend fun whoAmIInTheBookingSharing(bookingId: String): NetworkResultNew<BookingParticipantInfoResponse>
    suspend fun acquireBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse>
    /**
     * acquire and reissue share a signature and both return BookingInviteResponse for the given
     * booking.
     */
    suspend fun reissueBookingSharingInvite(bookingId: String): NetworkResultNew<BookingInviteResponse>
    /**
     * Keyed by participantId rather than bookingId, and returns that participant's info.
     */
    suspend fun banBookingSharingParticipant(participantId: String): NetworkResultNew<BookingParticipantInfoResponse>

    /** Booking commands */
    suspend fun bookingCommandSend(bookingId: String, commandName: String): NetworkResultNew<Any>

    /** Courier personal objects */
    suspend fun loadCourierPersonalSubscriptions(): NetworkResultNew<CourierPersonalSubscriptionsResponse>
    /**
     * subscriptionId comes first here but last in changeCourierPersonalObject, after three
     * Strings. serial and number are adjacent Strings in every courier object call, so the
     * compiler cannot catch them being swapped.
     */
    suspend fun addCourierPersonalObjectToSubscription(subscriptionId: Long, serial: String, number: String): NetworkResultNew<CourierObjectInfoResponse>
    suspend fun changeCourierPersonalObject(serial: String, number: String, objectId: String, subscriptionId: Long): NetworkResultNew<Any>
    /**
     * Returns a Boolean payload, while the calls typed NetworkResultNew<Any> leave callers no
     * typed payload to read.
     */
    suspend fun deleteCourierPersonalObject(objectId: String): NetworkResultNew<Boolean>
    suspend fun addCourierPersonalObject(serial: String, number: String): NetworkResultNew<CourierObjectInfoResponse>
    suspend fun updateCourierPersonalObject(objectId: String, number: String): NetworkResultNew<CourierObjectInfoResponse>
    /**
     * Mirrors bookingCommandSend, with an object id in place of a booking id and an untyped Any
     * result.
     */
    suspend fun sendCommandToCourierPersonalObject(objectId: String, commandName: String): NetworkResultNew<Any>
    /** Courier personal subscriptions */
    suspend fun getCourierSubscriptionsForBuy(objectId: String?): NetworkResultNew<CourierSubscriptionsForBuyResponse>
    /**
     * objectId is nullable in both purchase calls; the interface does not say what null selects.
     */
    suspend fun buyCourierSubscription(subscriptionId: Long, objectId: String?): NetworkResultNew<Boolean>
    /**
     * The courier prolongation switches return Boolean, whereas the profile equivalents below
     * return MessageNew.
     */
    suspend fun makeActiveProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean>
    suspend fun cancelProlongationCourierSubscription(subscriptionId: Long): NetworkResultNew<Boolean>

    /** Notifications */
    suspend fun getNotifications(): NetworkResultNew<NotificationsListData>
    suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew>

    /** History */
    suspend fun getRentalsArchive(page: Int, limit: Int): NetworkResultNew<RentalsListData>
    /**
     * The rental detail calls all key on the same Long rentalId that comes from the archive list.
     */
    suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData>
    suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo>
    suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo>
    /**
     * An invoice is looked up by its own Long id, not by rentalId.
     */
    suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData>
    suspend fun getRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackResponse>
    suspend fun getFines(page: Int, limit: Int): NetworkResultNew<FinesListData>
    suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData>
    suspend fun getBonuses(page: Int, limit: Int): NetworkResultNew<BonusesListData>
    /**
     * Takes the same invoiceId and returns the same FineItemData as getFineInnerView; only the
     * method called differs at this level.
     */
    suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData>
    /**
     * type is a free String filter, and paging uses the same page and limit pair as the other
     * history lists.
     */
    suspend fun getPushNotifications(type: String, page: Int, limit: Int): NetworkResultNew<PushNotificationsListData>
    suspend fun getPushNotificationView(pushNotificationId: Long): NetworkResultNew<PushNotificationItemData>

    /** Profile */
    suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData>
    /**
     * The for-buy and active lists share SubscriptionsListData, so one parser covers both.
     */
    suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData>
    suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData>
    suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>
    suspend fun makeActiveProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>
    suspend fun cancelProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>
    suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData>

    /** Other  */
    suspend fun getAdverts(): NetworkResultNew<List<AdvertsResponse>>
    /**
     * Returns the older Message model, while the other status-style results here use MessageNew.
     */
    suspend fun profileDelete(): NetworkResultNew<Message>
}
