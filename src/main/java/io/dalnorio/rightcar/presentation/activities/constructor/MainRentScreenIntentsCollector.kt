/*
 * Turns one-shot navigation intents from MainRentScreenIntentsUiState into actions on
 * ConstructorRentalFlowActivity, such as opening the drawer, the QR scanner, or bottom fragments
 * and dialogs. After acting on an intent, it calls the matching clear method on the activity's
 * view model so the same intent is not acted on again.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState

import kotlinx.coroutines.flow.FlowCollector

internal class MainRentScreenIntentsCollector(
    private val activity: ConstructorRentalFlowActivity
) : FlowCollector<MainRentScreenIntentsUiState> {

    override suspend fun emit(state: MainRentScreenIntentsUiState) {
        // Only the first matching branch runs for each emitted state. When several intents are set
        // together, the ones lower in this list wait for a later emission.
        when {
            state.openDriverNavigationIntent == true -> {
                activity.openDrawer()
                activity.viewModel.clearOpenDriverIntent()
            }

            state.openQrScannerIntent == true -> {
                activity.navigationController.openQrFinderScannerFragment()
                activity.viewModel.clearOpenQrFinderScannerIntent()
            }

            state.openOfficeInfoFragmentIntent != null -> {
                activity.navigationController.showOfficeInfoBottomDialogFragment(
                    state.openOfficeInfoFragmentIntent!!
                )
                activity.viewModel.clearShowOfficeInfoBottomFragment()
            }

            // Unlike the other branches, this one clears the intent before handing the selected
            // geo point to the loading view model, which then starts its request.
            state.openGeoPointInfoFragmentIntent != null -> {
                activity.viewModel.clearShowGeoPointInfoBottomFragment()
                activity.geoPointInfoLoadingViewModel.setupSelectedGeoPointAndStartRequest(
                    state.openGeoPointInfoFragmentIntent!!
                )
            }

            state.openStationInfoFragmentIntent != null -> {
                activity.openStationInfoFragment(state.openStationInfoFragmentIntent!!)
                activity.viewModel.clearShowStationInfoBottomDialogFragmentIntent()
            }

            state.openClusterItemsFragmentIntent != null -> {
                activity.navigationController.openClusterItemsBottomFragment(
                    state.openClusterItemsFragmentIntent!!
                )
                activity.viewModel.clearShowClusterItemsBottomDialogIntent()
            }

            state.filterOpenIntentLiveData != null -> {
                activity.navigationController.showFilterModelsBottomDialogFragment(
                    state.filterOpenIntentLiveData!!
                )
                activity.viewModel.clearFilterOpenIntent()
            }
        }
    }
}
