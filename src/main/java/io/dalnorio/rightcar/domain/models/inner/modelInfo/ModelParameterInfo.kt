/*
 * A label/value pair that Gson fills from JSON and that Android can pass through a Parcel, writing
 * and reading its two strings in one fixed order.
 */
package io.dalnorio.rightcar.domain.models.inner.modelInfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelParameterInfo(
        @Expose
        @SerializedName("label")
        val label: String,

        @Expose
        @SerializedName("value")
        val value: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelParameterInfo> {
        /**
         * Reads label before value, matching the write order in writeToParcel; reading them the
         * other way round would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): ModelParameterInfo {
            return ModelParameterInfo(
                    label = parcel.readString(),
                    value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelParameterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
