/*
 * Opens the tariffs screen with a vehicle's full info, tariff data, chosen insurance, user
 * coordinates and analytics data. It returns the object id that the screen hands back. The id is
 * read under EXTRA_RESULT_OBJECT_ID, which is public so that other code can use the same key.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity

class TariffConstructorActivityContract :
    ActivityResultContract<TariffConstructorActivityInputSettings, String?>() {

    override fun createIntent(
        context: Context,
        input: TariffConstructorActivityInputSettings
    ): Intent {
        return TariffsActivity.newInstance(
            context = context,
            objectInfo = input.objectInfo,
            tariffConstructorInfo = input.tariffConstructorInfo,
            selectedInsuranceId = input.selectedInsuranceId,
            userLatitude = input.userLatitude,
            userLongitude = input.userLongitude,
            analyticsBundleData = input.analyticsBundleData
        )
    }

    /**
     * Returns null for any non-OK result, and also for an OK result that has no intent or no id
     * extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val objectId = intent?.getStringExtra(EXTRA_RESULT_OBJECT_ID)
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            objectId
        }
    }

    companion object {
        const val EXTRA_RESULT_OBJECT_ID = "object_id_result"
    }
}
