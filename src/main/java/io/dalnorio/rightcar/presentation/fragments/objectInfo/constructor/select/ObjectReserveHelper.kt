/*
 * Decides what happens on a reserve attempt: either show a tariff warning once, or start the
 * reservation. The outcome is reported through the two callbacks.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.ObjectInfoManager

class ObjectReserveHelper {

    /**
     * Starts false and is changed only by setTariffWarningAlreadyShows; handleReserveTry never
     * sets it itself.
     */
    private var isSelectedTariffWarningAlreadyShows = false

    fun setTariffWarningAlreadyShows(isShows: Boolean) {
        isSelectedTariffWarningAlreadyShows = isShows
    }

    fun handleReserveTry(
        objectInfo: SharingObjectInfoFullDomain?,
        tariffWarningBundle: TariffWarningBundle?,
        onReserveShowTariffWarningCallback: (TariffWarningBundle) -> Unit,
        onReserveStartCallback: () -> Unit,
    ) {
        // Without object info, neither callback runs.
        objectInfo ?: return

        // Example: given a warning bundle with the flag false, only the warning callback runs.
        // Once the caller sets the flag to true, the next try starts the reservation.
        if (tariffWarningBundle != null &&
            !isSelectedTariffWarningAlreadyShows
        ) {
            onReserveShowTariffWarningCallback.invoke(
                ObjectInfoManager.addActionToTariffWarningBundle(tariffWarningBundle)
            )
            return
        }

        onReserveStartCallback.invoke()
    }

}
