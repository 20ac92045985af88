/*
 * Describes the rented object in a rental entry, with an optional model. It parcels itself field
 * by field and puts a presence flag before the model, so RentalItemData can embed it in its own
 * parcel.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentalObjectInfo(
    @Expose
    val id: Long,
    @Expose
    val name: String,
    @Expose
    val type: String,
    @Expose
    val model: RentalObjectModelInfo?
) : Parcelable {

    /**
     * A blank or missing model name gives just the object name; model "X5" with name "A123" gives
     * "X5 A123".
     */
    fun getFullNameOfObject(): String {
        val nameModelOfObject: String? = model?.name
        if(nameModelOfObject.isNullOrBlank()) return name
        return "$nameModelOfObject $name"
    }

    /**
     * The order must match writeToParcel: id, name, type, then a flag where 0 means no model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null
        else RentalObjectModelInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(type)
        if (model == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalObjectInfo> {
        override fun createFromParcel(parcel: Parcel): RentalObjectInfo = RentalObjectInfo(parcel)
        override fun newArray(size: Int): Array<RentalObjectInfo?> = arrayOfNulls(size)
    }
}
