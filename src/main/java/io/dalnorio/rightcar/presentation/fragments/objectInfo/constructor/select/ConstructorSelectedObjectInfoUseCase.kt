/*
 * Collects the data calls needed by the selected-object screen: reserve-screen preferences, object
 * details, reservation with confirmation, registration setup and documents for the object. Every
 * method is suspend and delegates straight to a repository or gateway. The one exception is
 * loadObjectInfo, which maps the raw response into the domain object before returning it.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.utils.map.MarkersMapper

import javax.inject.Inject

class ConstructorSelectedObjectInfoUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val documentsGateway: DocumentsGateway,
    private val profileRepository: ProfileRepository,
    private val constructorSetupRepository: ConstructorSetupRepository
) {
    suspend fun getConstructorReserveScreenPrefs() = constructorSetupRepository.getConstructorReserveScreenPrefs()

    suspend fun loadObjectInfo(objectId: String): NetworkResultNew<SharingObjectInfoFullDomain> {
        // Rebuilds the result so that its data always passes through the mapper, even when the
        // response carries no data. The failure is kept unchanged, so callers inspect it to tell
        // success from error.
        return gatewayNew.getObjectInfo(objectId).let {
            NetworkResultNew(
                MarkersMapper.getSharingObjectInfoFullResponseAsDomain(it.data?.objectInfo),
                it.failure
            )
        }
    }

    /**
     * lat and lon default to null, so a reservation can be requested without a location. All
     * arguments reach the gateway unchanged and in the same order.
     */
    suspend fun reserveObjectWithConfirm(
        objectId: String,
        tariffId: Int,
        rentType: String,
        confirm: Int,
        insuranceId: String?,
        lat: String? = null,
        lon: String? = null
    ) = gatewayNew.reserveObjectsWithConfirm(objectId, tariffId, rentType, confirm, insuranceId, lat, lon)


    suspend fun loadSetupRegistration(registrationLevel: String) = profileRepository.getSetupRegistrationByLevel(registrationLevel)

    suspend fun loadSetupRegistrationRequired(registrationLevel: String?) = profileRepository.getSetupRegistrationRequired(registrationLevel)

    suspend fun loadDocumentsForSelectedObject(objectId: String) = documentsGateway.loadDocumentsForFreeObject(objectId)
}
