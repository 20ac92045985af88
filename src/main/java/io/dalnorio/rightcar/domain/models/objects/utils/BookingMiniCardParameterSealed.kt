/*
 * Builds the ordered list of parameters for a booking mini card from a booking's mini info,
 * choosing one of three layouts from the payment-required status and the history flag. Each branch
 * creates candidate entries tagged with one of the private key constants, then keeps only those
 * whose readyForShow returns true. Which candidates survive is therefore decided by the
 * subclasses, while the branch fixes their order.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.utils.StringInner

/**
 * Each entry carries a key from the companion's constants. Each concrete subclass must implement
 * readyForShow, which generateParameters uses as its filter.
 */
sealed class BookingMiniCardParameterSealed(
    open val key: String
) {

    companion object {
        private const val KEY_DATE_START = "date_start"
        private const val KEY_TIME_START_END = "time_start_end"
        private const val KEY_STATUS = "status"
        private const val KEY_MINUTES_LEFT_TIMER = "minutes_left_timer"
        private const val KEY_PARTICIPANTS_COUNT = "participants_count"
        private const val KEY_AMOUNT = "amount"

        /**
         * Returns null only when the booking info is null. Otherwise it returns a list, which is
         * empty if no candidate passes readyForShow.
         */
        fun generateParameters(
            bookingItemInfoMiniDomain: BookingItemInfoMiniDomain?,
            isHistory: Boolean
        ): List<BookingMiniCardParameterSealed>? {
            // run makes the booking the receiver, so the unqualified names below, such as
            // dateStartAsStringInner and getAmount, are read from it.
            return bookingItemInfoMiniDomain?.run {
                // The combined check has to come before the plain status check, or history
                // bookings would fall into the next branch. For example, with payment required and
                // isHistory true, this branch runs and no status label is built; with isHistory
                // false, the next branch runs and adds one.
                if (isStatusPaymentRequired() && isHistory) {
                    // The history layout has the date with its UTC label, the amount, the red
                    // remaining-time label and the participants count. A null participants count
                    // becomes an empty string.
                    listOf(
                        // Дата бронирования
                        BookingCardTimeInfo(
                            key = KEY_DATE_START,
                            valueTime = dateStartAsStringInner,
                            utcOffset = utcLabelIfDiffs,
                            isActive = isStatusActive()
                        ),

                        // Amount
                        BookingCardTextLabel(
                            key = KEY_AMOUNT,
                            value = StringInner.createSimpleText(getAmount())
                        ),

                        // Оставшееся время
                        BookingCardTextLabel(
                            key = KEY_MINUTES_LEFT_TIMER,
                            value = paymentRequiredLeftMinutesText,
                            isRedColor = true
                        ),

                        // Кол-во участников
                        BookingCardParticipantsCount(
                            key = KEY_PARTICIPANTS_COUNT,
                            value = activeParticipantsCountIfGroupOrNull ?: ""
                        )
                    ).filter { it.readyForShow() }
                } else if (isStatusPaymentRequired()) {
                    // This layout matches the history one, but begins with a status label taken
                    // from a string resource.
                    listOf<BookingMiniCardParameterSealed>(
                        // Статус
                        BookingCardTextLabel(
                            key = KEY_STATUS,
                            value = StringInner.createStringRes(R.string.booking_main_my_bookings_status_payment_required)
                        ),
                        // Дата бронирования
                        BookingCardTimeInfo(
                            key = KEY_DATE_START,
                            valueTime = dateStartAsStringInner,
                            utcOffset = utcLabelIfDiffs,
                            isActive = isStatusActive()
                        ),

                        // Amount
                        BookingCardTextLabel(
                            key = KEY_AMOUNT,
                            value = StringInner.createSimpleText(getAmount())
                        ),

                        // Оставшееся время
                        BookingCardTextLabel(
                            key = KEY_MINUTES_LEFT_TIMER,
                            value = paymentRequiredLeftMinutesText,
                            isRedColor = true
                        ),
                        // Кол-во участников
                        BookingCardParticipantsCount(
                            key = KEY_PARTICIPANTS_COUNT,
                            value = activeParticipantsCountIfGroupOrNull ?: ""
                        )
                    ).filter { it.readyForShow() }
                } else {
                    // Every other status gets this layout. The date has no UTC label, and the
                    // label moves to a separate start-to-end time entry whose isActive is always
                    // false. The participants count is passed as is, so it may be null here.
                    listOf<BookingMiniCardParameterSealed>(
                        // Дата бронирования
                        BookingCardTimeInfo(
                            key = KEY_DATE_START,
                            valueTime = dateStartAsStringInner,
                            utcOffset = null,
                            isActive = isStatusActive()
                        ),

                        // Время бронирования
                        BookingCardTimeInfo(
                            key = KEY_TIME_START_END,
                            valueTime = timeStartEndAsText,
                            utcOffset = utcLabelIfDiffs,
                            isActive = false
                        ),

                        // Кол-во участников
                        BookingCardParticipantsCount(
                            key = KEY_PARTICIPANTS_COUNT,
                            value = activeParticipantsCountIfGroupOrNull
                        )
                    ).filter { it.readyForShow() }
                }
            }
        }
    }

    /**
     * Entries returning false are dropped from the generated list, and the rest keep the order
     * they were built in.
     */
    abstract fun readyForShow(): Boolean
}
