/*
 * Models rental flows as a closed set of singletons and converts them between server rental type
 * strings, a stored text form, icons and activity intents. getObjectRentTypesFromVehicles merges
 * each vehicle's flows into one list. rentFlowsToString and fromStringToRentFlows round-trip that
 * list through names joined by ", ".
 */
package io.dalnorio.rightcar.utils.rental.flows

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingCanAddRentalResponse
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.utils.Comparators

sealed class ObjectRentFlowType(val name: String) {

    companion object {
        const val SERVER_FLOW_SHARING = "sharing"
        const val SERVER_FLOW_BOOKING = "booking"
        private const val FLOWS_SEPARATOR = ", "

        /**
         * Null vehicles give an empty list. Flows keep the order in which they first appear after
         * the vehicles are sorted by type. Booking is removed unless withBooking is set, so a lone
         * [Booking] becomes empty.
         */
        fun getObjectRentTypesFromVehicles(vehicles: List<VehicleInfo>?, withBooking: Boolean = false): List<ObjectRentFlowType> {
            val rentFlowTypes = mutableListOf<ObjectRentFlowType>()

            vehicles
                ?.sortedWith(Comparators.vehicleTypeComparator)
                ?.forEach { vehicle ->
                    vehicle.rentalFlows.forEach {
                        // Data object equality makes contains skip repeats; UndefinedRentalFlow is
                        // never added.
                        if (!rentFlowTypes.contains(it) && it !is UndefinedRentalFlow) rentFlowTypes.add(it)
                    }
                }

            return if (withBooking || rentFlowTypes.isEmpty()) {
                rentFlowTypes
            } else {
                rentFlowTypes - Booking
            }
        }

        /**
         * Constructor is tested first and matches "sharing", and Booking matches "booking".
         * Anything else, including "constructor", yields UndefinedRentalFlow.
         */
        fun getObjectRentType(rentalType: String): ObjectRentFlowType =
            when {
                Constructor.isModelSupported(rentalType) -> Constructor
                Booking.isModelSupported(rentalType) -> Booking
                else -> UndefinedRentalFlow
            }

        fun rentFlowsToString(flows: List<ObjectRentFlowType>): String =
            if (flows.isEmpty()) {
                ""
            } else {
                flows.joinToString(FLOWS_SEPARATOR) { it.name }
            }

        fun fromStringToRentFlows(flowsAsString: String): List<ObjectRentFlowType> {
            return if (flowsAsString.isNotBlank()) {
                // For example, "Constructor, Booking" yields both flows. Tokens that are not
                // separated by exactly ", " or that match no name are dropped.
                flowsAsString.split(FLOWS_SEPARATOR, ignoreCase = true).map {
                    when (it.lowercase()) {
                        Constructor.nameLowercase -> Constructor
                        Booking.nameLowercase -> Booking
                        else -> null
                    }
                }.filterNotNull()
            } else emptyList()
        }
    }

    fun getDrawableResForMenuMap(withActiveRentals: Boolean): Int {
        // Only Constructor gets its own icon, with a variant for active rentals.
        return when (this) {
            Constructor -> {
                if (withActiveRentals) R.drawable.ic_rent_flow_carsharing_with_rent
                else R.drawable.ic_rent_flow_carsharing
            }
            else -> R.drawable.ic_commands_default
        }
    }

    /**
     * Returns null for UndefinedRentalFlow, so callers must handle having no screen.
     */
    fun getRequiredActivityIntent(context: Context): Intent? = when (this) {
        is Constructor -> ConstructorRentalFlowActivity.newInstance(context)
        is Booking -> BookingActivity.newInstance(context)
        else -> null
    }

    fun handleSwitchBetweenActivities(fragment: Fragment) {
        when (this) {
            is Constructor -> {
                // Does nothing if already in the constructor screen. Otherwise it starts that
                // screen and finishes the current activity, so back doesn't return there.
                if (fragment.requireActivity() !is ConstructorRentalFlowActivity) {
                    val context = fragment.requireContext()
                    fragment.startActivity(NavigationBetweenActivities.getIntentForFlowActivity(context, false, this))
                    fragment.requireActivity().finish()
                }
            }
            else -> {}
        }
    }

    abstract fun isModelSupported(rentalType: String): Boolean
    /**
     * False for a null response and for every flow except Constructor.
     */
    fun isCanAddMore(sharingCanAddRentalResponse: SharingCanAddRentalResponse?): Boolean =
        if (sharingCanAddRentalResponse == null) false else {
            when (this) {
                Constructor -> sharingCanAddRentalResponse.canAddMoreConstructorRentFlow()
                else -> false
            }
        }
}
