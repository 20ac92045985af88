/*
 * Carries a compact summary of one object for sharing: its id, model, battery level, vehicle type,
 * marker label, position, card parameters, a combined energy value and a selection flag. It moves
 * between Android components through a hand-written Parcelable. The create factory builds it from
 * a raw type string and an optional ObjectEnergy, and derives the battery level, vehicle type and
 * energy value through helper utilities. writeToParcel and Creator.createFromParcel use one fixed
 * field order and must be changed together.
 */
package io.dalnorio.rightcar.domain.models.sharing

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.objects.utils.BatteryUtils
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType
import kotlinx.parcelize.parcelableCreator

data class ObjectInfoMiniDomain(
        val id: String,
        val subType: String?,
        val modelName: String?,
        val modelImageLink: String?,
        val batteryLevel: ObjectBatteryLevel?,
        val objectVehicleType: ObjectVehicleType,
        val markerLabel:String?,
        private val position: LatLngNew?,
        val rentalType:String?,
        val objectCardParameters: List<ObjectCardParameterData>,
        val universalEnergyValue:Int,
        var isSelected:Boolean
) : Parcelable {

        /**
         * Never null, because it falls back to LatLngNew's orDefault value when no position was
         * given. getPosition still exposes the raw nullable value for callers that need to tell
         * the two cases apart.
         */
        val positionNotNull: LatLngNew get() {
                return position.orDefault()
        }

        fun getPosition(): LatLngNew? {
                return position
        }

        override fun describeContents():Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(subType)
                dest.writeString(modelName)
                dest.writeString(modelImageLink)
                // Battery level is stored by its enum constant name behind a 0/1 flag. The reader
                // rebuilds it with valueOf, so the written name must match an existing constant.
                if(batteryLevel == null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        dest.writeString(batteryLevel.name)
                }

                dest.writeParcelable(objectVehicleType, flags)
                dest.writeString(markerLabel)

                if(position == null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        // Written through the instance's own writeToParcel and read back through
                        // the parcelize creator for LatLngNew, so both sides rely on the same
                        // layout.
                        position.writeToParcel(dest , flags)
                }
                dest.writeString(rentalType)
                dest.writeInt(objectCardParameters.size)
                objectCardParameters.forEach { it.writeToParcel(dest , flags) }
                dest.writeInt(universalEnergyValue)
                // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
                dest.writeInt(if(isSelected) 1 else 0)
        }

        class Creator : Parcelable.Creator<ObjectInfoMiniDomain> {
                /**
                 * Reads values in writeToParcel's order. The id and the vehicle type are forced
                 * non-null with !!, because both are required constructor values.
                 */
                override fun createFromParcel(parcel: Parcel): ObjectInfoMiniDomain = ObjectInfoMiniDomain(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else ObjectBatteryLevel.valueOf(parcel.readString()!!),
                        parcel.readParcelable<ObjectVehicleType>(ObjectInfoMiniDomain::class.java.classLoader)!!,
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcelableCreator<LatLngNew>().createFromParcel(parcel),
                        parcel.readString(),
                        {
                                // An immediately invoked lambda builds the card parameter list
                                // inline. It reads the count, then reads that many entries through
                                // ObjectCardParameterData.CREATOR, so a count of 0 gives an empty
                                // list.
                                val objects = arrayListOf<ObjectCardParameterData>()
                                val size = parcel.readInt()
                                repeat(size) {
                                        objects.add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
                                }
                                objects
                        }(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<ObjectInfoMiniDomain?> = arrayOfNulls(size)
        }


        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which is where the Android
                 * Parcelable lookup expects to find it.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ObjectInfoMiniDomain> = Creator()

                /**
                 * Keeps in one place the derivation of battery level, vehicle type and universal
                 * energy value from raw inputs. energy, rentalType and markerLabel default to null
                 * and isSelected defaults to false.
                 */
                fun create(
                        id: String,
                        position: LatLngNew?,
                        type: String?,
                        subType: String?,
                        modelName: String?,
                        imageLink: String?,
                        objectCardParameters: List<ObjectCardParameterData>,
                        energy: ObjectEnergy? = null,
                        rentalType: String? = null,
                        markerLabel: String? = null,
                        isSelected:Boolean = false
                ): ObjectInfoMiniDomain = ObjectInfoMiniDomain(
                        id,
                        subType,
                        modelName,
                        imageLink,
                        BatteryUtils.getBatteryLevelFromEnergy(energy),
                        ObjectVehicleType.getObjectVehicleType(type),
                        markerLabel,
                        position,
                        rentalType,
                        objectCardParameters,
                        VehicleUtils.getUniversalEnergyValue(type, subType, energy),
                        isSelected =  isSelected
                )
        }
}
