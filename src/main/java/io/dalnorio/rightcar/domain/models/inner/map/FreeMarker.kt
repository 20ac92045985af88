/*
 * Models the two kinds of map pin as one sealed, parcelable type: a single object and a cluster of
 * objects. Callers compare an old and a new marker with isMarkerInfoChanges. It flags a change
 * when the two variants differ, and otherwise defers to that variant's own isMarkerNeedUpdate.
 * Each variant also builds the parameters used to draw it at a given zoom level.
 */
package io.dalnorio.rightcar.domain.models.inner.map

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerClusterInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType
import kotlinx.parcelize.Parcelize

sealed class FreeMarker(
    private val id: String,
    private val position: LatLngNew?,
    private val zIndexMy: Float? = null,
    private val isSelected: Boolean = false
) : Parcelable {
    fun getObjectId() = id

    fun isSelected() = isSelected

    /**
     * A null position is replaced through orDefault, so callers always get a non-null coordinate.
     */
    fun getMarkerPosition() = position.orDefault()

    /**
     * Differing classes short-circuit to true, so the cast of this only runs when its type matches
     * newMarker's.
     */
    fun isMarkerInfoChanges(newMarker: FreeMarker) =
        javaClass != newMarker.javaClass ||
                when (newMarker) {
                    is FreeObjectsMarker -> (this as FreeMarker.FreeObjectsMarker).isMarkerNeedUpdate(
                        newMarker
                    )

                    is FreeObjectsCluster -> (this as FreeMarker.FreeObjectsCluster).isMarkerNeedUpdate(
                        newMarker
                    )
                }

    abstract fun getMarkerLabel(): String?


    @Parcelize
    data class FreeObjectsMarker(
        private val id: String,
        private val position: LatLngNew?,
        private val isSelected: Boolean = false,
        private val objectInfoMiniDomain: ObjectInfoMiniDomain
    ) : FreeMarker(id, position, isSelected = isSelected) {

        fun getObjectInfo() = objectInfoMiniDomain

        override fun getMarkerLabel(): String? = objectInfoMiniDomain.markerLabel

        // isSelected defaults to the stored state but can be overridden, for example to draw the
        // marker as selected before the model itself changes.
        fun getMarkerParameters(
            isSelected: Boolean = this.isSelected, zoomMapEnum: ZoomMapEnum
        ) =
            ObjectMarkerInfoParameters(
                objectVehicleType = objectInfoMiniDomain.objectVehicleType,
                subType = objectInfoMiniDomain.subType,
                batteryLevel = objectInfoMiniDomain.batteryLevel,
                markerLabel = objectInfoMiniDomain.markerLabel,
                isSelected = isSelected,
                zoomMapEnum = zoomMapEnum
            )

        // Returns false whenever the ids differ, so markers for two different objects are never
        // reported here as needing an update. Only selection, position, label, subtype and battery
        // level are compared.
        fun isMarkerNeedUpdate(newMarker: FreeObjectsMarker) =
            this.id == newMarker.id && (
                    this.isSelected != newMarker.isSelected
                            || this.position != newMarker.position
                            || this.objectInfoMiniDomain.markerLabel != newMarker.objectInfoMiniDomain.markerLabel
                            || this.objectInfoMiniDomain.subType != newMarker.objectInfoMiniDomain.subType
                            || this.objectInfoMiniDomain.batteryLevel != newMarker.objectInfoMiniDomain.batteryLevel
                    )
    }


    @Parcelize
    data class FreeObjectsCluster(
        private val id: String,
        private val position: LatLngNew?,
        private val isSelected: Boolean = false,
        private val objectsList: List<ObjectInfoMiniDomain>
    ) : FreeMarker(id, position, isSelected = isSelected) {

        fun getObjectsCount() = objectsList.size

        fun getObjectsList() = objectsList
        /**
         * Selection always comes from the stored state here, and the count is taken from the list
         * size.
         */
        fun getObjectMarkerClusterInfoParameters(
            zoomMapEnum: ZoomMapEnum
        ) = ObjectMarkerClusterInfoParameters(
            isSelected = this.isSelected,
            objectsCount = objectsList.size,
            zoomMapEnum = zoomMapEnum
        )

        /**
         * Only the list size is compared, so a cluster whose objects change while the count stays
         * the same reports no update.
         */
        fun isMarkerNeedUpdate(newMarker: FreeObjectsCluster) =
            this.id == newMarker.id && (
                    this.position != newMarker.position
                            || this.isSelected != newMarker.isSelected
                            || this.objectsList.size != newMarker.objectsList.size
                    )

        /**
         * Clusters never carry a label.
         */
        override fun getMarkerLabel(): Nothing? = null
    }
}
