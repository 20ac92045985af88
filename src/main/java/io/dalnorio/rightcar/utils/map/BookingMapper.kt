/*
 * Converts booking network responses into domain models for booking cards, creation results,
 * timers, search intervals and slots, and participants. Every public function takes a nullable
 * response and uses `?.run`, so a null input yields null and callers can pass absent nested parts
 * straight through. The full, create and only-timer mappers build their nested pieces by calling
 * the smaller mappers in this object. Some fields are copied as they are, while others come from
 * methods on the response such as getTimestampStart or getLeftTime. The object keeps no state of
 * its own.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.booking.details.BookingCreateResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingInvoiceInfoResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoMiniResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoOnlyTimerResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingObjectInfoResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingObjectInfoWithModelResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingRentalCommandInfoResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingRentalInfoResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingTimerInfoResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectIntervalInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectSlotInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingRegionIntervalInfoResponse
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.booking.BookingCreateDomain
import io.dalnorio.rightcar.domain.models.booking.BookingInvoiceInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoOnlyTimerDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRentalCommandInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRentalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingTimerInfoDomain
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.time.core.TimeCore

object BookingMapper {

    /**
     * Builds the short booking card, reading start, end and time zone through the response's
     * getters rather than raw fields.
     */
    fun getBookingItemInfoMiniResponseAsDomain(
        bookingItemInfoMiniResponse: BookingItemInfoMiniResponse?
    ) =
        bookingItemInfoMiniResponse?.run {
            // For bookings where isStatusPaymentRequired is true,
            // innerDiffFieldForPaymentExpiredStatusBookings gets the current timestamp as a
            // string, so two mappings of the same response made at different moments are not
            // equal. For every other status it is null and adds no difference.
            BookingItemInfoMiniDomain(
                id = id,
                status = status,
                timestampStart = getTimestampStart(),
                timestampEnd = getTimestampEnd(),
                timeZoneId = getTimeZoneId(),
                model = model,
                amountInfo = amountInfo,
                paymentExpiredAt = paymentExpiredAt,
                isGroupSharing = isGroupSharing,
                activeParticipantsCount = activeParticipantsCount,
                innerDiffFieldForPaymentExpiredStatusBookings = isStatusPaymentRequired()
                    .let { paymentRequired -> if (paymentRequired) TimeCore.currentTimestamp.toString() else null }
            )
        }

    /**
     * Builds the full booking card. The caller's own participant record decides whoAmIId and
      * isMeOwner. When that record is null, whoAmIId is null and isMeOwner falls back to
     * false rather than failing.
     */
    fun getBookingItemInfoFullResponseAsDomain(
        bookingItemInfoFullResponse: BookingItemInfoFullResponse?,
        myParticipantInfoResponse: BookingParticipantInfoResponse?
    ) =
        bookingItemInfoFullResponse?.run {
            // The model read from this response is passed into the object-info mapper, so the
            // gallery's video title comes from that model. The same participant id feeds both the
            // participant list, where it decides each amI flag, and the whoAmIId field, so the two
            // always agree.
            BookingItemInfoFullDomain(
                id = getId(),
                status = statusValue,
                timestampStart = getTimestampStart(),
                timestampEnd = getTimestampEnd(),
                timeZoneId = getTimeZoneId(),
                model = model,
                objectInfo = getBookingObjectInfoResponseAsDomain(bookingObjectInfoResponse = objectInfo, model = model),
                amountInfo = amountInfo,
                rentalInfo = getBookingRentalInfoResponseAsDomain(rentalInfo),
                timerInfo = getBookingTimerInfoResponseAsDomain(timerInfo),
                invoiceInfo = getBookingInvoiceInfoResponseAsDomain(getInvoiceInfo()),
                paymentUrl = paymentUrl,
                paymentExpiredAt = paymentExpiredAt,
                isBookingPreStartAvailable = isBookingPreStartAvailable(),
                isGroupSharing = isGroupSharing(),
                participants = getBookingRentalParticipantsForFullBookingInfo(
                    participants = participants,
                    isGroupSharing = isGroupSharing(),
                    whoAmIId = myParticipantInfoResponse?.id,
                    isStatusInPast = isStatusInPast
                ),
                whoAmIId = myParticipantInfoResponse?.id,
                isMeOwner = myParticipantInfoResponse?.owner ?: false
            )
        }

    /**
     * Unlike the mini and full mappers, this one copies timestampStart and timeZoneId straight
     * from the response. Only the start is carried, with no end. A missing timer block gives a
     * null timerInfo, not a failure.
     */
    fun getBookingItemInfoOnlyTimerResponseAsDomain(
        bookingItemInfoOnlyTimerResponse: BookingItemInfoOnlyTimerResponse?
    ) =
        bookingItemInfoOnlyTimerResponse?.run {
            BookingItemInfoOnlyTimerDomain(
                id = id,
                status = status,
                timestampStart = timestampStart,
                timeZoneId = timeZoneId,
                paymentExpiredAt = paymentExpiredAt,
                timerInfo = getBookingTimerInfoResponseAsDomain(timerInfo)
            )
        }

    /**
     * The response id becomes bookingId here, while the other booking mappers use the name id. The
     * object info is mapped with the model of this same response, passed by position.
     */
    fun getBookingCreateResponseAsDomain(bookingCreateResponse: BookingCreateResponse?) =
        bookingCreateResponse?.run {
            BookingCreateDomain(
                bookingId = id,
                status = status,
                timestampStart = timestampStart,
                timestampEnd = timestampEnd,
                timeZoneId = timeZoneId,
                model = model,
                objectInfo = getBookingObjectInfoResponseAsDomain(objectInfo, model),
                amountInfo = amountInfo,
                paymentUrl = paymentUrl,
                paymentExpiredAt = paymentExpiredAt
            )
        }

    /**
     * The domain timer holds only the remaining time, which the response works out in getLeftTime.
     */
    fun getBookingTimerInfoResponseAsDomain(
        bookingTimerInfoResponse: BookingTimerInfoResponse?
    ) =
        bookingTimerInfoResponse?.run {
            BookingTimerInfoDomain(getLeftTime())
        }

    /**
     * A null commands list stays null rather than becoming empty. Null entries inside the list are
     * dropped because the command mapper returns null for them, so [a, null, b] gives two
     * commands.
     */
    fun getBookingRentalInfoResponseAsDomain(
        bookingRentalInfoResponse: BookingRentalInfoResponse?
    ) =
        bookingRentalInfoResponse?.run {
            BookingRentalInfoDomain(
                status = status,
                commands = commands?.mapNotNull { getBookingRentalCommandInfoResponseAsDomain(it) }
            )
        }

    /**
     * The title is read through getTitle on the response, not copied from a raw field.
     */
    fun getBookingRentalCommandInfoResponseAsDomain(
        bookingRentalCommandInfoResponse: BookingRentalCommandInfoResponse?
    ) =
        bookingRentalCommandInfoResponse?.run {
            BookingRentalCommandInfoDomain(
                command = command,
                title = getTitle()
            )
        }

    /**
     * The response field byBonuses is stored under the domain name byBonus. The other amounts keep
     * their names.
     */
    fun getBookingInvoiceInfoResponseAsDomain(
        bookingInvoiceInfoResponse: BookingInvoiceInfoResponse?
    ) =
        bookingInvoiceInfoResponse?.run {
            BookingInvoiceInfoDomain(
                total = total,
                byBonus = byBonuses,
                byCard = byCard,
                byAccount = byAccount,
                returnAmount = returnAmount
            )
        }

    /**
     * The object's name is stored as number. The video player title for the gallery is the model's
     * nameFull, and it becomes null when no model is given.
     */
    fun getBookingObjectInfoResponseAsDomain(
        bookingObjectInfoResponse: BookingObjectInfoResponse?,
        model: Model?
    ) =
        bookingObjectInfoResponse?.run {
            BookingObjectInfoDomain(
                id = id,
                number = name,
                type = type,
                addressData = getAddressData(),
                parameters = parameters,
                objectModelDescription = objectModelDescription,
                isPriority = isPriority(),
                galleryMediaContent = getGalleryMediaContent(videoPlayerTitle = model?.nameFull),
                model = model
            )
        }

    /**
     * Has the same shape as the mapper above, but the model comes from the response itself, and
     * the gallery is built without a video player title.
     */
    fun getBookingObjectInfoWithModelResponseAsDomain(
        response: BookingObjectInfoWithModelResponse?
    ) =
        response?.run {
            BookingObjectInfoDomain(
                id = id,
                number = name,
                type = type,
                addressData = getAddressData(),
                parameters = parameters,
                objectModelDescription = objectModelDescription,
                isPriority = isPriority(),
                galleryMediaContent = getGalleryMediaContent(),
                model = model
            )
        }

    /**
     * Intervals, slots and region intervals always start unselected. isSelected is a UI-side state
     * that the server never sets.
     */
    fun getBookingObjectIntervalInfoResponseAsDomain(
        response: BookingObjectIntervalInfoResponse?
    ) =
        response?.run {
            BookingObjectIntervalInfoDomain(
                duration = duration,
                durationLabel = durationLabel,
                amountInfo = amountInfo,
                isSelected = false
            )
        }

    fun getBookingObjectSlotInfoResponseAsDomain(
        response: BookingObjectSlotInfoResponse?
    ) =
        response?.run {
            BookingObjectSlotInfoDomain(
                start = start,
                stop = stop,
                startUnix = startUnix,
                amountInfo = amountInfo,
                isSelected = false
            )
        }

    fun getBookingRegionIntervalInfoResponseAsDomain(
        response: BookingRegionIntervalInfoResponse?
    ) =
        response?.run {
            // The third argument is the same unselected isSelected flag, given by position.
            BookingRegionIntervalInfoDomain(duration, durationLabel, false)
        }

    /**
     * amI is decided by the response's isAmI against the given id. canBeBanned is not set here, so
     * the domain default stays until the full-booking participant list overrides it.
     */
    fun getBookingParticipantInfoResponseAsDomain(
        bookingParticipantInfoResponse: BookingParticipantInfoResponse?,
        whoAmIId: String?
    ) =
        bookingParticipantInfoResponse?.run {
            BookingParticipantInfoDomain(
                id = id,
                name = name,
                number = number,
                owner = owner,
                banned = banned,
                amI = isAmI(whoAmIId = whoAmIId)
            )
        }

    /**
     * Bookings without group sharing always get an empty list, whatever participants the server
     * sent. With group sharing, a null list also becomes empty through orEmpty. For example, three
     * participants with one banned and a past status give two entries, each with canBeBanned
     * false.
     */
    private fun getBookingRentalParticipantsForFullBookingInfo(
        participants: List<BookingParticipantInfoResponse>?,
        isGroupSharing: Boolean,
        whoAmIId: String?,
        isStatusInPast: Boolean
    ) = if (isGroupSharing) {
        // The filter runs before mapping, so banned entries are never converted. The final map
        // overrides canBeBanned from the mapper's default for each entry.
        participants
            ?.filter { !it.banned }
            ?.mapNotNull { item ->
                getBookingParticipantInfoResponseAsDomain(
                    bookingParticipantInfoResponse = item,
                    whoAmIId = whoAmIId
                )
            }
            ?.map { it.copy(canBeBanned = !isStatusInPast) }
            .orEmpty()

    } else {
        emptyList()
    }

}
