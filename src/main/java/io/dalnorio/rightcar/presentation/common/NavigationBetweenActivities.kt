/*
 * Picks the activity that starts a rental flow and returns its Intent for the caller to launch.
 * The courier flag comes first. Otherwise the flow type's own intent is used, and the constructor
 * flow is the fallback.
 */
package io.dalnorio.rightcar.presentation.common

import android.content.Context
import android.content.Intent
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

class NavigationBetweenActivities {

    companion object {

        fun getIntentForFlowActivity(
            context: Context,
            isCourierServiceEnabled: Boolean,
            objectRentFlowType: ObjectRentFlowType?
        ): Intent {
            // This is null both when no flow type is given and when the type supplies no intent.
            // It is computed before the courier check, so it runs even when its result is
            // discarded.
            val requiredActivityIntent = objectRentFlowType?.getRequiredActivityIntent(context)

            // Example: with courier on, any flow type gives the courier intent. With courier off
            // and a null type, the result is the constructor intent.
            return when {
                isCourierServiceEnabled -> getCourierActivityIntent(context)

                requiredActivityIntent == null -> getConstructorActivityIntent(context)

                else -> requiredActivityIntent
            }
        }

        private fun getConstructorActivityIntent(context: Context): Intent {

            return ConstructorRentalFlowActivity.newInstance(context)
        }

        private fun getCourierActivityIntent(context: Context): Intent {

            return CourierActivity.newInstance(context)
        }
    }

}
