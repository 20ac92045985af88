/*
 * Applies each MenuUiState to the activity's menu. The drawer adapter is refilled with items built
 * from the navigation controller and the wallet and subscription flags, and the media gallery is
 * shown with the state's content or hidden.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initDrawerMenu
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class MenuUiStateCollector(
    private val activity: ConstructorRentalFlowActivity
) : FlowCollector<MenuViewModel.MenuUiState> {

    override suspend fun emit(state: MenuViewModel.MenuUiState) {
        activity.menuDrawerAdapter.updateData(
            activity.initDrawerMenu(
                activity.navigationController,
                state.isPaymentsWalletEnabled,
                state.isSubscriptionEnabled,
                state.isSubscriptionActive
            )
        )

        // An empty media list hides the gallery without updating its data, so the old items stay
        // in the view.
        with(activity.binding.menuGalleryLayout) {
            if (state.mediaContent.isNotEmpty()) {
                changeVisibility(true)
                updateData(state.mediaContent)
            } else {
                changeVisibility(false)
            }
        }
    }
}
