/*
 * Describes a vehicle parsed by Gson: its type code, the names of its rental flows, a label and
 * two document flags. Type and flow strings are turned into ObjectVehicleType and
 * ObjectRentFlowType values on demand, not at parse time. The class is a Parcelable whose
 * constructor reads fields in the order writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

data class VehicleInfo(
    @SerializedName("type") @Expose
                       private val type: String? = "",
    @SerializedName("rental_flows") @Expose
                       private val rentalTypes: List<String>? = listOf(),
    @SerializedName("label") @Expose
                       private val label: String? = "",
    @SerializedName("documents") @Expose
                       private val documents: Boolean = false,
    @SerializedName("documents_required") @Expose
                       private val documentsRequired: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    ) {
    }

    /**
     * The raw, possibly null, type string is passed straight to the lookup on each call, with
     * nothing cached.
     */
    fun getObjectVehicleType() = ObjectVehicleType.getObjectVehicleType(type)

    val vehicleType: String? get() = type

    // Documents are needed until the server reports them as provided
    fun isDocumentsNeed(): Boolean = !documents

    fun isDocumentsRequired(): Boolean = documentsRequired

    /**
     * Recomputed on each access. For example, ["", "a"] drops the blank entry and passes only "a"
     * to the lookup, and any null result is dropped too, so the list can be shorter than
     * rentalTypes; a null list gives an empty list.
     */
    val rentalFlows: List<ObjectRentFlowType> get() =
            rentalTypes?.mapNotNull {
              if (it.isBlank()) {
                null
              } else {
                ObjectRentFlowType.getObjectRentType(it)
              }
            } ?: listOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(rentalTypes)
        parcel.writeString(label)
        // The two flags are written as ints in this order, which the constructor reads back with
        // non-zero meaning true.
        parcel.writeInt(if (documents) 1 else 0)
        parcel.writeInt(if (documentsRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleInfo> {
            override fun createFromParcel(parcel: Parcel): VehicleInfo {
                return VehicleInfo(parcel)
            }

            override fun newArray(size: Int): Array<VehicleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
