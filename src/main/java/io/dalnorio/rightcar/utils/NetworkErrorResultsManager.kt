/*
 * Tracks one current request failure per screen scope and publishes it through a single-event
 * observable, together with a table of callbacks keyed by the same request tags. A caller reports
 * failures with addError, which drops null failures and repeats of the error already held, and
 * withdraws them with clearError, which only acts on a matching tag. Callbacks must be supplied
 * through updateRequestCallbacks before startCallback can run anything, and each update replaces
 * the whole table. Observers read RequestErrorData from currentLoadingError, where
 * failureAsNetworkResult repackages the failure as a network result.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

class NetworkErrorResultsManager {
    /**
     * Tag strings name requests; the same string is passed to addError and clearError and used as
     * a key in the callback map given to updateRequestCallbacks.
     */
    companion object {
        const val NOTIFICATIONS = "notifications"
        const val GEO_POINT_PHOTOS = "geo_point_photos"
        const val STATION_PHOTOS = "station_photos"
        const val ROUTE_PHOTOS = "route_photos"

        const val AUTH = "auth"

        const val STATION_OBJECTS = "station_objects"
        const val OBJECT_STATIONS = "object_stations"
        const val SETUP = "setup"
        const val ADVERTS = "adverts"
        const val CHANGE_REGION = "change_region"
        const val LOAD_REGIONS = "load_regions"
        const val FREE_OBJECTS = "free_objects"
        const val GEOFENCES = "geofences"
        const val OBJECT_RESERVE = "object_reserve"
        const val RESERVED_TO_TAKEN = "reserved_to_taken"
        const val RESERVED_TO_RATED = "reserved_to_rated"
        const val OBJECT_INFO = "object_info"
        const val STATIONS = "stations"
        const val WALLET_ACCOUNTS = "wallet_accounts"
        const val DOCUMENTS = "documents"
        const val BANK_CARDS = "bank_cards"
        const val PROFILE = "profile"
        const val PERSONAL_OBJECTS = "personal_objects"
        const val SUBSCRIPTIONS_ACTIVE = "subscriptions_active"
        const val WALLET_ACCOUNT_PACKETS = "wallet_account_packets"

        const val WALLET_ACCOUNT_AUTO_FILL_UP_SWITCH = "wallet_account_auto_fill_up_switch"

        const val GENERATE_SERVER_NONCE = "server_nonce"

        const val LOAD_COURIER_OBJECTS = "courier_objects"
        const val LOAD_COURIER_ACTIVE_SUBSCRIPTIONS = "courier_active_subscriptions"
        const val LOAD_COURIER_PERSONAL_SUBSCRIPTIONS = "courier_personal_subscriptions"

        const val BOOKING_SEARCH_OBJECTS = "booking_search_objects"
        const val BOOKING_LOAD_SLOTS = "booking_search_slots_with_interval_id"
        const val BOOKING_LOAD_SLOTS_AND_INTERVALS =
            "booking_search_slots_without_interval_id"

        const val BOOKING_LOAD_INTERVALS = "booking_load_intervals"
        const val BOOKING_GET_RENTAL_ACT = "booking_get_rental_act"
        const val BOOKING_PRE_START = "booking_pre_start"
        const val WALLET_DEBT = "wallet_debt"
        const val BOOKING_RENTAL_SIGN_ACT = "booking_rental_sign_act"
        const val BOOKING_RENTAL_START = "booking_rental_start"
        const val BOOKING_BOOKINGS_FUTURE = "booking_bookings_future"
        const val BOOKING_BOOKING_VIEW = "booking_booking_view"
        const val BOOKING_CANCEL = "booking_cancel"
        const val BOOKING_RENTAL_CANCEL = "booking_rental_cancel"
        const val BOOKING_CONFIG = "booking_config"
        const val BOOKING_CONFIG_WORKING_TIME = "booking_config_work_time"
        const val BOOKING_CREATE = "booking_create"
        const val BOOKING_RENTAL_STOP = "booking_rental_stop"
        const val BOOKING_RENTAL_RATE = "booking_rental_rate"

        const val NO_HANDLED = "no_handled"
    }

    /**
     * As a data class, two errors are equal when both failure and tag are equal, which addError
     * relies on to drop repeats.
     */
    data class RequestErrorData(val failure: Failure, val requestTag: String) {
        /**
         * Wraps the failure in a new NetworkResultNew on every read.
         */
        val failureAsNetworkResult: NetworkResultNew<Any>
            get() = NetworkResultNew(failure = failure)
    }

    /**
     * Replaced wholesale by updateRequestCallbacks, so tags missing from the latest map have no
     * callback.
     */
    private var requestCallbacksByTag: Map<String, (() -> Unit)> = mutableMapOf()

    fun updateRequestCallbacks(callbacks: Map<String, (() -> Unit)>) {
        requestCallbacksByTag = callbacks
    }

    private val _currentLoadingError = SingleLiveEvent<RequestErrorData>()
    val currentLoadingError: SingleLiveEvent<RequestErrorData> = _currentLoadingError

    /**
     * A null failure is ignored. If nothing is held, the error is posted; if an equal error is
     * held, nothing happens; otherwise call() is issued on the event before the new error is
     * posted.
     */
    fun addError(failure: Failure?, requestTag: String) {
        failure?.let {
            val newError = RequestErrorData(failure, requestTag)
            // value shows only what has already been delivered, since postValue hands the value
            // over later; a post still pending is not seen here.
            if (_currentLoadingError.value == null) {
                _currentLoadingError.postValue(newError)
            } else {
                if (_currentLoadingError.value != newError) {
                    _currentLoadingError.call()
                    _currentLoadingError.postValue(newError)
                }
            }
        }
    }

    /**
     * Runs the callback registered for the tag; an unknown tag does nothing.
     */
    fun startCallback(requestTag: String) {
        if (requestCallbacksByTag.containsKey(requestTag)) {
            requestCallbacksByTag[requestTag]?.invoke()
        }
    }

    /**
     * Clears only when the held error carries this tag, so clearing one request leaves another
     * request's error in place.
     */
    fun clearError(requestTag: String) {
        if (_currentLoadingError.value?.requestTag == requestTag) {
            _currentLoadingError.call()
        }
    }
}
