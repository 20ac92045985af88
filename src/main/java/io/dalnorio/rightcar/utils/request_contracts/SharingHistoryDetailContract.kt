/*
 * Opens the sharing rental history details for a rental id, marked as opened from history. It
 * reports whether that screen flagged the history as updated.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity

class SharingHistoryDetailContract : ActivityResultContract<Long, Boolean>() {

    override fun createIntent(context: Context, input: Long): Intent {
        return SharingRentalHistoryActivity.newInstance(
            context = context,
            rentalId = input,
            fromHistory = true
        )
    }

    /**
     * The result code is ignored and only the extra decides; a missing intent or extra gives
     * false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return intent?.getBooleanExtra(
            "sharing_history_is_updated",
            false
        ) ?: false
    }
}
