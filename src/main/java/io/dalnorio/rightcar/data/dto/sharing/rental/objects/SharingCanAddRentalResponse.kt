/*
 * Holds five Boolean flags named after object kinds and reports whether any of them is set. The
 * flags are parcelled as ints in a fixed order.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class SharingCanAddRentalResponse(
	@Expose private val scooter: Boolean,
	@Expose private val bicycle: Boolean,
	@Expose private val boat: Boolean,
	@Expose private val car: Boolean,
	@Expose private val room: Boolean
) : Parcelable {
	/**
	 * Returns true when at least one of the five flags is true, and false only if all five are
	 * false.
	 */
	fun canAddMoreConstructorRentFlow(): Boolean {
		return car || scooter || bicycle || boat || room
	}

	/**
	 * Reads the flags in the order writeToParcel writes them: scooter, bicycle, boat, car, room.
	 * Any nonzero int becomes true.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt() != 0
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each Boolean is stored as 1 or 0, and the order must stay aligned with the reading
		// constructor.
		dest.writeInt(if (scooter) 1 else 0)
		dest.writeInt(if (bicycle) 1 else 0)
		dest.writeInt(if (boat) 1 else 0)
		dest.writeInt(if (car) 1 else 0)
		dest.writeInt(if (room) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SharingCanAddRentalResponse> =
			object : Parcelable.Creator<SharingCanAddRentalResponse> {
				override fun createFromParcel(parcel: Parcel): SharingCanAddRentalResponse {
					return SharingCanAddRentalResponse(parcel)
				}

				override fun newArray(size: Int): Array<SharingCanAddRentalResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}
