/*
 * Holds one booking's full data and derives from it what the booking screens show: toolbar title,
 * timer and its label, gallery, info card, helper buttons, button set and participants. The
 * booking status checks inherited from HasBookingStatus are combined with rentalInfo to split an
 * active booking into reserved, rate, rated and taken sub-states, and most getters test these in a
 * fixed order, so the first matching branch decides. The rental getters hide parts of the screen
 * by sub-state, while the invite-view getters ignore status. Nothing is cached: every derived
 * property is recomputed on each read, and timer reads the current clock each time.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.BookingInfoCardData
import io.dalnorio.rightcar.domain.models.inner.HelperButtonBookingDocuments
import io.dalnorio.rightcar.domain.models.inner.HelperButtonBookingInvite
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInstructions
import io.dalnorio.rightcar.domain.models.inner.HelperButtonSupport
import io.dalnorio.rightcar.domain.models.inner.TimerFutureBookingInfo
import io.dalnorio.rightcar.domain.models.inner.TimerInfo
import io.dalnorio.rightcar.domain.models.inner.TimerInfoSealed
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalButtonsEnum
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.StringInner.Companion.createPluralStringRes
import io.dalnorio.rightcar.utils.StringInner.Companion.createSimpleText
import io.dalnorio.rightcar.utils.StringInner.Companion.createStringRes
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable implementation from the primary constructor, so private
 * properties such as timestampStart and participants are written to the parcel as well.
 */
@Parcelize
data class BookingItemInfoFullDomain(
  val id: String,             // booking id

  override val status: String, // booking status

  private val timestampStart: Long,
  private val timestampEnd: Long,
  private val timeZoneId: String,
  private val model: Model?,
  private val objectInfo: BookingObjectInfoDomain?,

  private val amountInfo: AmountInfo?,
  private val rentalInfo: BookingRentalInfoDomain?,
  private val timerInfo: BookingTimerInfoDomain?,
  val invoiceInfo: BookingInvoiceInfoDomain?,
  val paymentUrl: String?,
  val paymentExpiredAt: String?,
  private val isBookingPreStartAvailable: Boolean = false,
  val isGroupSharing: Boolean,
  private val participants: List<BookingParticipantInfoDomain>? = null,

  private val whoAmIId: String? = null,
  private val isMeOwner: Boolean = false,
) : HasBookingStatus(status), Parcelable {
  val objectId: String?
    get() = objectInfo?.id

  val imageLink: String?
    get() = model?.imageLink

  val galleryMediaContent: List<MediaContent>?
    get() = objectInfo?.galleryMediaContent

  /**
   * The capacity label is inserted at index 0, so it comes before the number even though the
   * number is added first. For example, number "A12" and capacity "5" give [plural(5), "A12"]. A
   * capacity such as "5+" fails toIntOrNull and adds no label. The same capacity is passed as an
   * Int to pick the plural form and as the original string for formatting.
   */
  val galleryLabels: List<StringInner>
    get() {
      return buildList {
        number?.let { // add number of object
          add(createSimpleText(it))
        }
        model?.capacityParam?.value?.let { value ->
          value.toIntOrNull()?.let {
            add(0, createPluralStringRes(R.plurals.booking_capacity_plural, it, value))
          }
        }
      }
    }
  /**
   * Formats timestampStart in the booking's own timeZoneId rather than the device zone. The offset
   * part comes from BookingTimeUtils for that same zone id and may be null.
   */
  val timeDateStart: BookingTimeInfoWithUTCOffset
    get() = BookingTimeInfoWithUTCOffset(
      timeValue = TimeCore.getFormattedDateFromTimestamp(
        timeZoneId = timeZoneId,
        timestamp = timestampStart,
        pattern = TimePattern.PATTERN_TIME_HH_MM_WITH_DAY_MONTH_YEAR
      ),
      timeZoneIfDiffUTCOrNull = BookingTimeUtils.getUtcIfDifferentTimeZone(timeZoneId)
    )
  /**
   * Uses the same zone and pattern as timeDateStart, so the start and end dates on the card always
   * match in format.
   */
  val timeDateEnd: BookingTimeInfoWithUTCOffset
    get() = BookingTimeInfoWithUTCOffset(
      timeValue = TimeCore.getFormattedDateFromTimestamp(
        timeZoneId = timeZoneId,
        timestamp = timestampEnd,
        pattern = TimePattern.PATTERN_TIME_HH_MM_WITH_DAY_MONTH_YEAR
      ),
      timeZoneIfDiffUTCOrNull = BookingTimeUtils.getUtcIfDifferentTimeZone(timeZoneId)
    )
  val modelName: String?
    get() = model?.nameFull
  val number: String?
    get() = objectInfo?.number
  val amountValueWithCurrency: String?
    get() = amountInfo?.getAmountValueWithCurrency()
  /**
   * Branch order matters. A future booking counts down to its start: timestampStart is subtracted
   * from a clock in seconds, so a start 1000 s from now gives 1000. A booking that needs payment
   * counts down to paymentExpiredAt, and a missing value is passed as "", so the timer can be
   * null. Every other state uses the server-supplied leftBookingTime, if any.
   */
  val timer: TimerInfoSealed?
    get() = when {
      isStatusFuture() -> {
        TimerFutureBookingInfo(
          timestampStart - TimeCore.currentTimestampInSeconds
        )
      }
      isStatusPaymentRequired() -> {
        TimeFormatter.getLeftSecondsFromNow(paymentExpiredAt ?: "")?.let {
          TimerInfo(leftTime = it)
        }
      }
      else -> {
        timerInfo?.leftBookingTime?.let {
          TimerInfo(leftTime = it)
        }
      }
    }
  val objectAddressData: AddressData?
    get() = objectInfo?.addressData

  fun amIOwnerGroupSharing() = isMeOwner

  /**
   * Reserved means active but with no rentalInfo at all. The rate, rated and taken states all
   * require rentalInfo to be present.
   */
  val isStatusReserved: Boolean
    get() = isStatusActive() && rentalInfo === null

  /**
   * Elvis binds tighter than &&, so this reads as active && (isRate ?: false). A null rentalInfo
   * therefore yields false, not null.
   */
  val isStatusRate: Boolean
    get() = isStatusActive() && rentalInfo?.isRate ?: false

  val isStatusRated: Boolean
    get() = isStatusActive() && rentalInfo?.isRated ?: false

  val isStatusTaken: Boolean
    get() = isStatusActive() && rentalInfo?.isTaken ?: false

  /**
   * A null timer counts as 0 seconds left, so it reports true. Examples: 299 s gives true, 300 s
   * gives false.
   */
  val isLeftLessThen5Minutes: Boolean
    get() = (timer?.leftTime ?: 0L) < 300L // 5 * 60

  /**
   * The checks run in the same order as the toolbar title. Unlike that method, there is no
   * payment-required branch here, so a status that no branch matches yields "none".
   */
  val sourceEventWithStatus: String
    get() = when {
      isStatusFuture() -> "booking_pending"
      isStatusReserved -> "booking_reserved"
      isStatusRate -> "booking_rate"
      isStatusRated -> "booking_rated"
      isStatusTaken -> "booking_taken"
      else -> "none"
    }

  /**
   * Guarded by isStatusFuture(), so the stored flag has no effect once the booking is no longer in
   * the future.
   */
  fun isBookingPreStartAvailable(): Boolean = isStatusFuture() && isBookingPreStartAvailable
  // region GETTER → RENTAL

  fun isStatusesEquals(bookingItemInfoFullDomain: BookingItemInfoFullDomain): Boolean {
    return this.status == bookingItemInfoFullDomain.status && this.rentalInfo?.status == bookingItemInfoFullDomain.rentalInfo?.status
  }

  /**
   * Any status that none of the branches match falls through to the past title, so this never
   * returns null.
   */
  fun getBookingRentalToolbarTitle(): StringInner {
    return when {
      isStatusFuture() -> createStringRes(R.string.booking_view_future_title)
      isStatusPaymentRequired() -> createStringRes(R.string.booking_view_payment_required_title)
      isStatusReserved -> createStringRes(R.string.booking_view_active_reserved_title)
      isStatusRate -> createStringRes(R.string.booking_view_active_rate_title)
      isStatusRated -> createStringRes(R.string.booking_view_active_rated_title)
      isStatusTaken -> createStringRes(R.string.booking_view_active_taken_title)
      else -> createStringRes(R.string.booking_view_past_title)
    }
  }

  /**
   * The four active sub-states share one label. A status outside the listed ones gets no label
   * (null).
   */
  fun getBookingRentalTimerLabel(): StringInner? {
    return when {
      isStatusFuture() -> createStringRes(R.string.booking_view_future_timer_label)
      isStatusPaymentRequired() -> createStringRes(R.string.booking_view_payment_required_timer_label)
      isStatusReserved -> createStringRes(R.string.booking_view_active_timer_label)
      isStatusRate -> createStringRes(R.string.booking_view_active_timer_label)
      isStatusRated -> createStringRes(R.string.booking_view_active_timer_label)
      isStatusTaken -> createStringRes(R.string.booking_view_active_timer_label)
      else -> null
    }
  }

  /**
   * The gallery is hidden in the rate and rated states. A null or empty media list also returns
   * null instead of an empty gallery.
   */
  fun getBookingRentalGalleryFullData(): GalleryFullData? {
    return when {
      isStatusRate || isStatusRated -> null
      else -> galleryMediaContent
        .takeIf {
          !it.isNullOrEmpty()
        }?.let {
          GalleryFullData(
            labels = galleryLabels,
            listOfMediaContent = it,
            isFullScreenGalleryNeed = false
          )
        }
    }
  }

  /**
   * Same gallery as the rental view, but with no status check. The when has only an else branch.
   */
  fun getBookingInviteViewGalleryFullData(): GalleryFullData? {
    return when {
      else -> galleryMediaContent
        .takeIf {
          !it.isNullOrEmpty()
        }?.let {
          GalleryFullData(
            labels = galleryLabels,
            listOfMediaContent = it,
            isFullScreenGalleryNeed = false
          )
        }
    }
  }

  /**
   * Starts the rate form with a single placeholder entry, id 0, that is flagged as the add-photo
   * button rather than a real photo.
   */
  fun getBookingRentalRatePhotosDefault(): PhotosUiState {
    return PhotosUiState(
      isVisible = true,
      label = "",
      photos = listOf(
        PhotoInspectionInfo(
          id = 0,
          isDefaultAddingButton = true
        )
      ),
    )
  }

  /**
   * Default comment field for the rate form, keyed by the field name "comment".
   */
  fun getBookingRentalRateUserCommentDefault(): CommentUiState {
    return CommentUiState(
      isVisible = true,
      fieldName = "comment",
    )
  }

  /**
   * The address is hidden in the rate and rated states, like the gallery and the about card.
   */
  fun getBookingRentalAddressData(): AddressData? {
    return when {
      isStatusRate || isStatusRated -> null
      else -> objectAddressData
    }
  }

  /**
   * Omitted in the rate and rated states. Unlike the invite-view card, it carries the formatted
   * amount.
   */
  fun getBookingRentalAboutCardData(): BookingInfoCardData? {
    return when {
      isStatusRate || isStatusRated -> null
      else -> BookingInfoCardData(
        modelName = modelName,
        number = number,
        dateTimeStart = timeDateStart,
        dateTimeEnd = timeDateEnd,
        amount = amountValueWithCurrency
      )
    }
  }

  /**
   * Built for any status and never null. The amount is not passed here.
   */
  fun getBookingInviteViewAboutCardData(): BookingInfoCardData {
    return BookingInfoCardData(
      modelName = modelName,
      number = number,
      dateTimeStart = timeDateStart,
      dateTimeEnd = timeDateEnd
    )
  }

  /**
   * Invoices are exposed only once the booking is in the past, even when invoiceInfo is set
   * earlier.
   */
  fun getBookingRentalInvoicesData(): BookingInvoiceInfoDomain? {
    return if (isStatusInPast) invoiceInfo else null
  }

  /**
   * Commands are offered only in the taken state. A null rentalInfo or null commands gives an
   * empty list.
   */
  fun getBookingRentalCommands(): List<BookingRentalCommandInfoDomain> {
    return when {
      isStatusTaken -> {
        rentalInfo?.commands ?: listOf()
      }
      else -> listOf()
    }
  }

  /**
   * The instructions and support buttons go through createIfNotEmpty, and listOfNotNull drops them
   * when it returns null; the documents button is always present. The invite button appears only
   * for the owner of a group-sharing booking, and only in the future, reserved and taken states.
   * The rated state drops instructions, and unmatched statuses get no buttons.
   */
  fun getBookingRentalHelpers(): List<HelperButtonDataSealed> {
    return when {
      isStatusFuture() -> {
        if (isGroupSharing && isMeOwner) {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId),
            HelperButtonBookingInvite(bookingId = id)
          )
        } else {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId),
          )
        }
      }
      isStatusPaymentRequired() -> {
        listOfNotNull(
          HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
          HelperButtonBookingDocuments(bookingId = id),
          HelperButtonSupport.createIfNotEmpty(objectId),
        )
      }
      isStatusReserved -> {
        if (isGroupSharing && isMeOwner) {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId),
            HelperButtonBookingInvite(bookingId = id)
          )
        } else {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId),
          )
        }
      }
      isStatusRate -> {
        listOfNotNull(
          HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
          HelperButtonBookingDocuments(bookingId = id),
          HelperButtonSupport.createIfNotEmpty(objectId),
        )
      }
      isStatusRated -> {
        listOfNotNull(
          HelperButtonBookingDocuments(bookingId = id),
          HelperButtonSupport.createIfNotEmpty(objectId)
        )
      }
      isStatusTaken -> {
        if (isGroupSharing && isMeOwner) {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId),
            HelperButtonBookingInvite(bookingId = id)
          )
        } else {
          listOfNotNull(
            HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
            HelperButtonBookingDocuments(bookingId = id),
            HelperButtonSupport.createIfNotEmpty(objectId)
          )
        }
      }
      else -> listOf()
    }
  }

  /**
   * The same three buttons as the plain rental lists, regardless of status, and with no invite
   * button.
   */
  fun getBookingInviteViewHelpers(): List<HelperButtonDataSealed> {
    return listOfNotNull(
      HelperButtonInstructions.createIfNotEmpty(model?.instructionId),
      HelperButtonBookingDocuments(bookingId = id),
      HelperButtonSupport.createIfNotEmpty(objectId),
    )
  }

  /**
   * A guest is a group-sharing participant who is not the owner, so bookings without group sharing
   * never get a guest variant. Within the future branch the combined case is tested first. For
   * example, group sharing, not owner and pre-start allowed give
   * FUTURE_WITH_ALLOW_PRE_START_GUEST. The taken state has a single variant for everyone.
   */
  fun getBookingRentalButtons(): BookingRentalButtonsEnum {
    return when {
      isStatusFuture() -> {
        when {
          isMeGuest() && isBookingPreStartAvailable -> BookingRentalButtonsEnum.FUTURE_WITH_ALLOW_PRE_START_GUEST
          isMeGuest() -> BookingRentalButtonsEnum.FUTURE_GUEST
          isBookingPreStartAvailable -> BookingRentalButtonsEnum.FUTURE_WITH_ALLOW_PRE_START
          else -> BookingRentalButtonsEnum.FUTURE
        }
      }
      isStatusPaymentRequired() -> {
        when {
          isMeGuest() -> BookingRentalButtonsEnum.PAYMENT_REQUIRED_GUEST
          else -> BookingRentalButtonsEnum.PAYMENT_REQUIRED
        }
      }
      isStatusReserved -> {
        when {
          isMeGuest() -> BookingRentalButtonsEnum.RESERVED_GUEST
          else -> BookingRentalButtonsEnum.RESERVED
        }
      }
      isStatusRate -> {
        when {
          isMeGuest() -> BookingRentalButtonsEnum.RATE_GUEST
          else -> BookingRentalButtonsEnum.RATE
        }
      }
      isStatusRated -> {
        when {
          isMeGuest() -> BookingRentalButtonsEnum.RATED_GUEST
          else -> BookingRentalButtonsEnum.RATED
        }
      }
      isStatusTaken -> BookingRentalButtonsEnum.TAKEN
      else -> BookingRentalButtonsEnum.PAST
    }
  }

  /**
   * Participants are shown only for group-sharing bookings outside the rate and rated states. A
   * null list becomes empty.
   */
  fun getBookingRentalParticipants(): List<BookingParticipantInfoDomain> {
    return when {
      isStatusRate || isStatusRated -> listOf()
      isGroupSharing -> {
        participants ?: listOf()
      }
      else -> listOf()
    }
  }
  // endregion

  private fun isMeGuest() = isGroupSharing && !isMeOwner

}
