/*
 * Forwards tariff constructor requests to GatewayNew and returns its NetworkResultNew unchanged,
 * adding no logic of its own between the caller and the gateway.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import io.dalnorio.rightcar.data.dto.ObjectReserveContractResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import javax.inject.Inject

class TariffConstructorUseCase @Inject constructor(
    val gatewayNew: GatewayNew
) {

    /**
     * Each of the four arguments is passed to the gateway's method of the same name, so all result
     * handling is left to the caller.
     */
    suspend fun calculateTariffConstructorAmount(
        objectId: String,
        tariffId: Long,
        timeId: Long,
        mileageId: Long
    ): NetworkResultNew<AmountDataInfo> {
        return gatewayNew.calculateTariffConstructorAmount(
            objectId = objectId,
            tariffId = tariffId,
            timeId = timeId,
            mileageId = mileageId
        )
    }

    /**
     * The two constructor ids and the coordinates default to null, so callers can leave them out.
     * Note that tariffId is an Int here while the amount call takes a Long. Every argument goes to
     * reserveObjectsWithConfirm by name, so the order differs without harm.
     */
    suspend fun reserveObjectWithConfirmC(
        objectId: String,
        tariffId: Int,
        rentType: String,
        tariffConstructorTimeId: Long? = null,
        tariffConstructorMileageId: Long? = null,
        confirm: Int,
        insuranceId: String?,
        lat: String? = null,
        lon: String? = null
    ): NetworkResultNew<ObjectReserveContractResponse> {
        return gatewayNew.reserveObjectsWithConfirm(
            objectId = objectId,
            tariffId = tariffId,
            rentType = rentType,
            confirm = confirm,
            insuranceId = insuranceId,
            lat = lat,
            lon = lon,
            tariffConstructorTimeId = tariffConstructorTimeId,
            tariffConstructorMileageId = tariffConstructorMileageId
        )
    }

}
