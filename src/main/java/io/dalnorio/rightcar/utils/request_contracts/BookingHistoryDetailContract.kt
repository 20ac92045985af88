/*
 * A booking is opened on BookingRentalActivity in its history mode, and one flag is read back.
 * parseResult ignores resultCode, so a missing intent or a missing extra both give false.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.dalnorio.rightcar.constants.EXTRA_BOOKING_HISTORY_IS_UPDATED
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity

/**
 * Input is the booking id; output says whether the booking was updated on the booking screen.
 */
class BookingHistoryDetailContract : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent {
        return BookingRentalActivity.newInstance(
            context = context,
            bookingId = input,
            fromHistory = true
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return intent?.getBooleanExtra(
            EXTRA_BOOKING_HISTORY_IS_UPDATED,
            false
        ) ?: false
    }
}
