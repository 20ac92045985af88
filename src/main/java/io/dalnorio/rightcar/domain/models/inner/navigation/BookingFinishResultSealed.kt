/*
 * Models the two ways a booking can end, cancelled or finished, as Parcelable values that can be
 * written into a Parcel. Each variant keeps the booking id, number, start and end times, a
 * duration string and an optional invoice, and exposes them through getters. Each variant also
 * resolves its own localized title. Companion factories build each variant from a
 * BookingItemInfoFullDomain. The two variants differ only in their title and in how the invoice is
 * exposed.
 */
package io.dalnorio.rightcar.domain.models.inner.navigation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.booking.BookingInvoiceInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over the two result kinds can be exhaustive; the abstract members are the
 * only data readable without casting to a subtype.
 */
sealed class BookingFinishResultSealed : Parcelable {
    /**
     * Each subtype looks up a different string resource, so the text follows the locale of the
     * Context passed in.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Null whenever the source booking had no objectId, since the factories copy it unchanged.
     */
    abstract fun getObjectId(): String?

    abstract fun getInvoiceData(): BookingInvoiceInfoDomain?

    @Parcelize
    data class BookingCancelResult(
        private val bookingObjectId: String?,
        private val bookingObjectNumber: String,
        private val bookingStartDateTime: BookingTimeInfoWithUTCOffset,
        private val bookingEndDateTime: BookingTimeInfoWithUTCOffset,
        private val bookingDurationTime: String,
        private val invoiceData: BookingInvoiceInfoDomain?,
        private val wasBookingPaymentRequired: Boolean
    ) : BookingFinishResultSealed() {
        override fun getTitle(context: Context): String {
            return context.resources.getString(R.string.booking_cancel_result_dialog_title)
        }

        fun getNumber(): String {
            return bookingObjectNumber
        }

        override fun getObjectId(): String? = bookingObjectId

        fun getDurationTime(): String {
            return bookingDurationTime
        }

        fun getTimeDateStart(): BookingTimeInfoWithUTCOffset {
            return bookingStartDateTime
        }

        fun getTimeDateEnd(): BookingTimeInfoWithUTCOffset {
            return bookingEndDateTime
        }

        // No invoice is exposed when the booking still required payment
        override fun getInvoiceData(): BookingInvoiceInfoDomain? =
            if (wasBookingPaymentRequired) null else invoiceData

        companion object {
            /**
             * A null source number becomes "", and the duration is always "" here, so
             * getDurationTime returns an empty string for results built this way. For example,
             * isLastStatusPaymentRequired = true with a non-null invoiceInfo still gives
             * getInvoiceData() == null.
             */
            fun getBookingCancelResultFromBookingFullInfo(
                bookingItemInfoFullDomain: BookingItemInfoFullDomain,
                isLastStatusPaymentRequired: Boolean
            ): BookingCancelResult {
                return BookingCancelResult(
                    bookingObjectId = bookingItemInfoFullDomain.objectId,
                    bookingObjectNumber = bookingItemInfoFullDomain.number ?: "",
                    bookingStartDateTime = bookingItemInfoFullDomain.timeDateStart,
                    bookingEndDateTime = bookingItemInfoFullDomain.timeDateEnd,
                    bookingDurationTime = "",
                    invoiceData = bookingItemInfoFullDomain.invoiceInfo,
                    wasBookingPaymentRequired = isLastStatusPaymentRequired
                )
            }
        }
    }

    /**
     * Holds the same fields as BookingCancelResult but has no payment flag.
     */
    @Parcelize
    data class BookingFinishResult(
        private val bookingObjectId: String?,
        private val bookingObjectNumber: String,
        private val bookingStartDateTime: BookingTimeInfoWithUTCOffset,
        private val bookingEndDateTime: BookingTimeInfoWithUTCOffset,
        private val bookingDurationTime: String,
        private val invoiceData: BookingInvoiceInfoDomain?
    ) : BookingFinishResultSealed() {
        override fun getTitle(context: Context): String {
            return context.resources.getString(R.string.booking_finish_result_dialog_title)
        }

        fun getNumber(): String {
            return bookingObjectNumber
        }

        override fun getObjectId(): String? = bookingObjectId

        fun getDurationTime(): String {
            return bookingDurationTime
        }

        fun getTimeDateStart(): BookingTimeInfoWithUTCOffset {
            return bookingStartDateTime
        }

        fun getTimeDateEnd(): BookingTimeInfoWithUTCOffset {
            return bookingEndDateTime
        }

        /**
         * Returns the stored invoice unchanged, unlike the cancel variant, which can hide it.
         */
        override fun getInvoiceData(): BookingInvoiceInfoDomain? = invoiceData

        companion object {
            /**
             * Mirrors the cancel factory: a missing number becomes "" and the duration is always
             * empty.
             */
            fun getBookingFinishResultFromBookingFullInfo(
                bookingItemInfoFullDomain: BookingItemInfoFullDomain
            ): BookingFinishResult {
                return BookingFinishResult(
                    bookingObjectId = bookingItemInfoFullDomain.objectId,
                    bookingObjectNumber = bookingItemInfoFullDomain.number ?: "",
                    bookingStartDateTime = bookingItemInfoFullDomain.timeDateStart,
                    bookingEndDateTime = bookingItemInfoFullDomain.timeDateEnd,
                    bookingDurationTime = "",
                    invoiceData = bookingItemInfoFullDomain.invoiceInfo
                )
            }
        }
    }
}
