/*
 * Describes one company from JSON by its id, name, marker, own-company flag and optional list of
 * Model entries, and parcels these for Android. writeToParcel writes the fields in the order the
 * Parcel constructor reads them, so the two must change together. Two more flags, isExpand and
 * isChecked, sit outside the primary constructor.
 */
package io.dalnorio.rightcar.domain.models.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Model

data class CompanyInfo(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("marker")
        var marker: String? = null,
        @Expose
        @SerializedName("my")
        var isMy: Boolean = false,

        @Expose
        @SerializedName("models")
        var models: List<Model>? = null
)  : Parcelable {

    // The models list is stored as a presence flag, then its size and the elements
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            0 != source.readInt(),
            if (source.readInt() == 0) null else List(source.readInt()) { Model.CREATOR.createFromParcel(source) }
    )

    /**
     * These are declared in the class body, so they are not parcelled and are left out of the
     * data-class equals, hashCode, copy and toString. After unparcelling, both are false.
     */
    var isExpand = false
    var isChecked = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(marker)
            // The Boolean is written as the int 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt((if (isMy) 1 else 0))
            val list = models
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (model in list) {
                    model.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInfo> = object : Parcelable.Creator<CompanyInfo> {
            override fun createFromParcel(source: Parcel): CompanyInfo = CompanyInfo(source)
            override fun newArray(size: Int): Array<CompanyInfo?> = arrayOfNulls(size)
        }
    }

}
