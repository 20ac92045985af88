/*
 * Applies each emitted MenuBoshSwitcher to the activity's header switcher: its visibility follows
 * isVisible, and its state is set to the inverse of isSharingActive.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class BoshSwitcherCollector(
    private val activity: ConstructorRentalFlowActivity
) : FlowCollector<MenuViewModel.MenuBoshSwitcher> {

    override suspend fun emit(switcher: MenuViewModel.MenuBoshSwitcher) {
        activity.binding.menuHeaderLayout.boshSwitcher.changeVisibility(switcher.isVisible)

        activity.binding.menuHeaderLayout.boshSwitcher.setState(
            !switcher.isSharingActive
        )
    }
}
