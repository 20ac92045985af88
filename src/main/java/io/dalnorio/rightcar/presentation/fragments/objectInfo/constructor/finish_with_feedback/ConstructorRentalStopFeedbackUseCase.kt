/*
 * Gives the feedback step of stopping a rental three suspend calls. Two go to the network gateway:
 * one cancels the object's rent and returns a rent summary, and one uploads feedback photos and
 * texts. The third reads the locally stored feedback setup from the repository. The use case holds
 * no state, so the calls can run in any order.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary

import javax.inject.Inject

class ConstructorRentalStopFeedbackUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val repository: Repository
) {

    /**
     * confirm is passed to the gateway unchanged; callers that omit it send 0L.
     */
    suspend fun cancelRentObject(objectId: String, confirm: Long = 0L): NetworkResultNew<RentSummary> =
        gatewayNew.cancelObjectRent(objectId, confirm)

    suspend fun sendPhotos(objectId: String, pathsOfPhotos: Map<String, String>, texts: Map<String, String>?):
        NetworkResultNew<Message> = gatewayNew.sendObjectRentFeedback(objectId, pathsOfPhotos, texts)

    /**
     * Returns null when the repository has no stored feedback setup, so callers must handle its
     * absence.
     */
    suspend fun getLocalSetupRentalFeedback(): SetupRentalFeedback? = repository.getSetupRentalFeedback()

}
