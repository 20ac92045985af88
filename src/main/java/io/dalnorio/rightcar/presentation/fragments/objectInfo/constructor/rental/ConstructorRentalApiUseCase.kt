/*
 * Maps each step of the rental flow to a single GatewayNew suspend call. Most steps are a move
 * between states such as reserved, rate, rated, taken and park. The others are reservation cancel,
 * stop validation, rent stop and debt payment. Every method takes only the object id, and the two
 * rate methods also take optional photos, badges and comment. Results are returned as the gateway
 * gives them, with no state kept here.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew

import javax.inject.Inject

class ConstructorRentalApiUseCase @Inject constructor(
    private val gatewayNew: GatewayNew
){

    suspend fun objectReservedToRate(objectId: String) = gatewayNew.reservedToRate(objectId)

    suspend fun objectReservedToRated(objectId: String) = gatewayNew.reservedToRated(objectId)

    suspend fun objectReservedToTaken(objectId: String) = gatewayNew.reservedToTaken(objectId)

    /**
     * The gateway receives a fixed 2 as its second argument, and badges come before photos, which
     * is the reverse of this method's parameter order.
     */
    suspend fun objectRateToRated(objectId: String, photos: Map<String, String>?, badges: List<String>?, comment: String?) =
        gatewayNew.rateToRated(objectId, 2, badges, photos, comment)

    suspend fun objectRateToTaken(objectId: String, photos: Map<String, String>?, badges: List<String>?, comment: String?) =
        gatewayNew.rateToTaken(objectId, 2, badges, photos, comment)

    suspend fun objectRatedToTaken(objectId: String) = gatewayNew.ratedToTaken(objectId)

    suspend fun objectParkToTaken(objectId: String) = gatewayNew.parkToTaken(objectId)

    suspend fun objectTakenToPark(objectId: String) = gatewayNew.takenToPark(objectId)

    suspend fun objectReservedCancel(objectId: String) = gatewayNew.reserveObjectCancel(objectId)

    suspend fun rentStopValidate(objectId: String) = gatewayNew.rentStopValidate(objectId)

    suspend fun objectRentStop(objectId: String) = gatewayNew.cancelObjectRent(objectId)

    suspend fun payRentalDebtor(objectId: String) = gatewayNew.payRentalDebtor(objectId)

}
