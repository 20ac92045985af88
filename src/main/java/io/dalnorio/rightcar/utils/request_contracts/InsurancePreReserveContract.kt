/*
 * Opens the insurance pre-reserve screen with the current insurance info and its active flag. It
 * maps the reply to an output that holds the possibly changed flag and whether to start the
 * reservation.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity

class InsurancePreReserveContract :
    ActivityResultContract<InsurancePreReserveInputSettings, InsurancePreReserveOutputSettings>() {

    override fun createIntent(
        context: Context,
        input: InsurancePreReserveInputSettings
    ): Intent {
        return InsuranceActivity.startInsurancePreReserveFragment(
            context = context,
            insuranceInfo = input.insuranceInfo,
            insuranceActive = input.isInsuranceActive
        )
    }

    /**
     * The active flag is read whatever the result code is, so a cancelled screen that still set
     * the extra reports it; a missing intent gives false. Only RESULT_OK asks the caller to start
     * the reservation.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): InsurancePreReserveOutputSettings {
        val isInsuranceActive = intent?.getBooleanExtra(
            "insurance_is_active",
            false
        ) ?: false

        return InsurancePreReserveOutputSettings(
            isInsuranceActive = isInsuranceActive,
            isNeedStartReserve = resultCode == Activity.RESULT_OK
        )
    }
}
