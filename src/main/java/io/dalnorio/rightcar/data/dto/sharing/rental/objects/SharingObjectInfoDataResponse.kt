/*
 * Wraps one full object record, taken from the JSON key "object" or, as an alternate, "car". It
 * extends Message and parcels by delegating to the wrapped record, so its parcel form is exactly
 * that record's.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class SharingObjectInfoDataResponse(

	@Expose
	@SerializedName(alternate = ["car"], value = "object")
	val objectInfo: SharingObjectInfoFullResponse

) : Message(), Parcelable {
	/**
	 * Reads through the nested CREATOR because writeToParcel writes the record directly. There is
	 * no null marker, since objectInfo is non-nullable.
	 */
	private constructor(parcel: Parcel) : this(
		SharingObjectInfoFullResponse.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		objectInfo.writeToParcel(dest, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SharingObjectInfoDataResponse> =
			object : Parcelable.Creator<SharingObjectInfoDataResponse> {
				override fun createFromParcel(parcel: Parcel): SharingObjectInfoDataResponse {
					return SharingObjectInfoDataResponse(parcel)
				}

				override fun newArray(size: Int): Array<SharingObjectInfoDataResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}
