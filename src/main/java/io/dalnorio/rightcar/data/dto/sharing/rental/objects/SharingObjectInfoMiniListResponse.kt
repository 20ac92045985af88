/*
 * Holds an optional list of short object records from the JSON field "objects" and extends
 * Message. It parcels the list with the same scheme as the courier subscription list: a presence
 * flag, a count, then the items.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import java.util.ArrayList

data class SharingObjectInfoMiniListResponse(
	@Expose
	@SerializedName("objects")
	val objects: List<SharingObjectInfoMiniResponse>?
) : Message(), Parcelable {

	// A leading 0 marks a missing list; otherwise the size and the items follow
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			// The size read here presizes the list and bounds the loop, so it must be the count
			// written right after the flag.
			val list = ArrayList<SharingObjectInfoMiniResponse>(size)
			for (i in 0 until size) {
				list.add(SharingObjectInfoMiniResponse.CREATOR.createFromParcel(parcel))
			}
			list
		}
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The local copy lets the null check narrow the type for the loop below.
		val objects = objects
		if (objects == null) {
			dest.writeInt(0)
			return
		}
		// An empty list writes 1 then 0, so it is read back as an empty list rather than null.
		// Three items write 1, then 3, then each item in turn.
		dest.writeInt(1)
		dest.writeInt(objects.size)
		for (item in objects) {
			item.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SharingObjectInfoMiniListResponse> =
			object : Parcelable.Creator<SharingObjectInfoMiniListResponse> {
				override fun createFromParcel(parcel: Parcel): SharingObjectInfoMiniListResponse {
					return SharingObjectInfoMiniListResponse(parcel)
				}

				override fun newArray(size: Int): Array<SharingObjectInfoMiniListResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}
