/*
 * Display data for an object card: a model name, an image link and a list of parameters. It can be
 * built from plain values, from ObjectInfoMiniDomain, or through extension functions on the
 * booking and courier domain models. A nullable name and link are stored as given and become empty
 * strings when read.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain

data class ObjectCardViewData(
    private val modelName: String?,
    private val serverImageLink: String?,
    val parameters: List<ObjectCardParameterData>
){
    /**
     * A null modelName reads as "".
     */
    fun getModelName(): String = modelName ?: ""

    /**
     * A null serverImageLink reads as "".
     */
    val imageLink: String
        get() = serverImageLink ?: ""

    companion object{
        /**
         * Passes its arguments through unchanged, storing modelImageLink as serverImageLink.
         */
        fun createWithObjectInfo(modelName: String?, modelImageLink: String?, parameters: List<ObjectCardParameterData>): ObjectCardViewData{
            return ObjectCardViewData(
                modelName = modelName,
                serverImageLink = modelImageLink,
                parameters = parameters
            )
        }

        fun createWithObjectInfoMiniDomain(objectInfoMiniDomain: ObjectInfoMiniDomain): ObjectCardViewData{
            return ObjectCardViewData(
                modelName = objectInfoMiniDomain.modelName,
                serverImageLink = objectInfoMiniDomain.modelImageLink,
                parameters = objectInfoMiniDomain.objectCardParameters
            )
        }


        /**
         * This extension is declared inside the companion, so callers must have the companion in
         * scope to use it. Parameters come from the booking object's getObjectCardParameters().
         */
        fun BookingObjectInfoDomain.getObjectCardViewData(): ObjectCardViewData{
            return ObjectCardViewData(
                modelName = modelName,
                serverImageLink = imgLink,
                parameters = getObjectCardParameters()
            )
        }

        /**
         * Same mapping for courier objects, taking their objectCardParameters list as it is.
         */
        fun CourierObjectDomain.getObjectCardViewData(): ObjectCardViewData{
            return ObjectCardViewData(
                modelName = modelName,
                serverImageLink = serverImageLink,
                parameters = objectCardParameters
            )
        }
    }
}
