/*
 * Loads media for a selected route and decides how the route is shown: either as a
 * full-description bottom sheet or by handing its position to another app. The caller passes a
 * route id and address through setupSelectedRouteInfoAndStartRequest, which stores them in two
 * fields and starts the load. The same load is registered in init as the retry callback under the
 * "route_photos" tag. A retry therefore reuses the stored fields. The observer clears each
 * one-shot event through the matching clear method after handling it.
 */
package io.dalnorio.rightcar.presentation.viewmodels.route_info

import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RouteInfoLoadingViewModel(
    private val additionalInfoLoadingRepository: AdditionalInfoLoadingRepository,
) : BaseViewModel() {

    /**
     * Kept between calls so the retry callback can reload the same route; cleared after a
     * successful load.
     */
    private var tempRouteId: String? = null
    private var tempRouteAddressData: AddressData? = null

    private val _openRouteFullInfoBottomFragment =
        SingleLiveEvent<FullDescriptionDataSealed.RouteFullDescriptionData>()
    val openRouteFullInfoBottomFragment: SingleLiveEvent<FullDescriptionDataSealed.RouteFullDescriptionData>
        get() = _openRouteFullInfoBottomFragment

    private val _openRouteWithAnotherApp = SingleLiveEvent<LatLngNew>()
    val openRouteWithAnotherApp: SingleLiveEvent<LatLngNew>
        get() = _openRouteWithAnotherApp

    /**
     * The key here must match the requestTag passed to addNewRequestError below, or the failure
     * and its retry are not paired under one tag.
     */
    init {
        // Retry callback for failed route photo requests
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(Pair("route_photos") { loadRoutePhotosData() })
        )
    }

    fun setupSelectedRouteInfoAndStartRequest(routeId: String?, addressData: AddressData?) {
        // Both checks must pass before anything is stored. A blank id or a missing position leaves
        // the earlier stored values as they were and starts no request.
        if (!routeId.isNullOrBlank() && addressData?.position != null) {
            tempRouteId = routeId
            tempRouteAddressData = addressData
            loadRoutePhotosData()
        }
    }

    private fun loadRoutePhotosData() {
        // Does nothing when no id is stored, for example when a retry fires after a successful
        // load has already cleared it.
        tempRouteId?.let { id ->
            launchAtViewModelScope {
                showProgressDialog()

                // The repository call runs on the IO dispatcher and is awaited at once, so the
                // coroutine suspends until the result arrives.
                val getRouteMedia = async(Dispatchers.IO) {
                    additionalInfoLoadingRepository.getRouteMedia(id)
                }
                val mediaDataResult = getRouteMedia.await()
                val mediaData = mediaDataResult.data

                if (mediaDataResult.isSuccess) {
                    // Media present leads to the dialog. No media and a blank description leads to
                    // the external app. No media but a description also leads to the dialog. For
                    // example, an empty media list with description "Gate B" opens the dialog with
                    // an empty media list.
                    when {
                        mediaData.isNullOrEmpty() -> {
                            when {
                                tempRouteAddressData?.description.isNullOrBlank() -> {
                                    startOpenRouteWithAnotherApp(tempRouteAddressData?.position)
                                }
                                else -> {
                                    startOpenRouteFullInfoDialog(
                                        FullDescriptionDataSealed.generateRouteFullDescriptionData(
                                            addressData = tempRouteAddressData,
                                            media = mediaData.orEmpty()
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            startOpenRouteFullInfoDialog(
                                FullDescriptionDataSealed.generateRouteFullDescriptionData(
                                    addressData = tempRouteAddressData,
                                    media = mediaData.orEmpty()
                                )
                            )
                        }
                    }
                    // The id is cleared only on success. On failure it stays stored, so the
                    // registered retry reloads the same route.
                    tempRouteId = null
                    clearProgressDialog()
                } else {
                    clearProgressDialog()
                    // The progress dialog is cleared first, then the failure is recorded under the
                    // tag whose retry callback was registered in init.
                    addNewRequestError(
                        failure = mediaDataResult.failure,
                        requestTag = "route_photos"
                    )
                }
            }
        }
    }

    private fun startOpenRouteFullInfoDialog(
        routeFullDescriptionData: FullDescriptionDataSealed.RouteFullDescriptionData
    ) {
        if (_openRouteFullInfoBottomFragment.value != routeFullDescriptionData) {
            _openRouteFullInfoBottomFragment.postValue(routeFullDescriptionData)
        }
    }

    private fun startOpenRouteWithAnotherApp(position: LatLngNew?) {
        // A null position is dropped. A position equal to the current event value is not posted
        // again.
        if (position != null && _openRouteWithAnotherApp.value != position) {
            _openRouteWithAnotherApp.postValue(position)
        }
    }

    fun clearOpenRouteFullInfoBottomFragmentEvent() {
        _openRouteFullInfoBottomFragment.call()
    }

    fun clearOpenRouteWithAnotherAppEvent() {
        _openRouteWithAnotherApp.call()
    }
}
