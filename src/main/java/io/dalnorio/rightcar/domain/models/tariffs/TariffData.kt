/*
 * Holds one tariff's price parts as read from JSON with Gson and returns them as formatted
 * amount-with-currency strings. The object can also be passed through an Android Parcel. Each
 * price getter hands its TariffDataDetails to one private helper, which turns it into
 * AmountCurrencyData and formats it. The helper can also map zero or non-numeric values to null.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: a 0/1 marker comes
 * before each nullable object, strings are written directly, and the three flags go last as ints.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The price parts are private and are read only through the getters below, so callers always get
 * formatted strings, never raw details.
 */
data class TariffData(
	@Expose
	private val hold: TariffDataDetails? = null,
	@Expose
	private val startTrip: TariffDataDetails? = null,
	@Expose
	private val reserve: TariffDataDetails? = null,
	@Expose
	private val trip: TariffDataDetails? = null,
	@Expose
	private val park: TariffDataDetails? = null,
	@Expose
	@SerializedName("mileage_limit")
	private val mileageLimit: TariffDataDetails? = null,
	@Expose
	@SerializedName("mileage_over")
	private val mileageOver: TariffDataDetails? = null,
	@Expose
	private val amount: TariffDataDetails? = null,//for packet rent type
	@Expose
	private val minTimeSeconds: String? = null,
	@Expose
	private val minMileageKm: String? = null,
	@Expose
	private val minAmount: AmountInfo? = null,
	@Expose
	private val freeReserveTimeSeconds: String? = null,
	@Expose
	val startTripEnable: Boolean,
	@Expose
	@SerializedName("mileage_enable")
	val mileageEnable: Boolean,
	@Expose
	@SerializedName("park_enable")
	val parkEnable: Boolean,
) : Parcelable {

	/**
	 * Each getter passes returnZeroAsNull through. With the default false, a present value such as
	 * "0" is still formatted. With true, it becomes null. Absent details give null either way.
	 */
	fun getFullStartTripValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.startTrip, returnZeroAsNull)
	}

	fun getFullReservePaidValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.reserve, returnZeroAsNull)
	}

	fun getFullTripValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.trip, returnZeroAsNull)
	}

	fun getFullParkValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.park, returnZeroAsNull)
	}

	fun getFullHoldValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.hold, returnZeroAsNull)
	}

	fun getFullMileageLimitValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.mileageLimit, returnZeroAsNull)
	}

	fun getFullMileageOverAmountValue(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.mileageOver, returnZeroAsNull)
	}

	fun getFullPacketAmountValueForPacketRentType(returnZeroAsNull: Boolean = false): String? {
		return getValueAsStringFromTariffDetailsData(this.amount, returnZeroAsNull)
	}

	fun getMinimalConstructorPacketAmountInfo(): AmountInfo? {
		return this.minAmount
	}

	/**
	 * The string is parsed as a whole number, so "600" gives 600, while null, "" or "600.5" give
	 * 0.
	 */
	fun getMinimalConstructorTimeVariantInSeconds(): Long {
		return this.minTimeSeconds?.toLongOrNull() ?: 0
	}

	fun getFreeReserveTimeSecondsAsLong(): Long {
		return this.freeReserveTimeSeconds?.toLongOrNull() ?: 0L
	}

	/**
	 * Null details give null on both branches. Only the returnZeroAsNull branch also checks the
	 * numeric value.
	 */
	private fun getValueAsStringFromTariffDetailsData(tariffDetailsData: TariffDataDetails?, returnZeroAsNull: Boolean): String? {
		return if (returnZeroAsNull) return returnNonZeroValueOrNullString(tariffDetailsData) else tariffDetailsData?.toAmountCurrencyData()?.getAmountWithCurrency()
	}

	private fun returnNonZeroValueOrNullString(tariffDetailsData: TariffDataDetails?): String? {
		// The value is parsed as a double, and null details or an unparseable value count as 0.0.
		// So "0", "-5" and "free" all give null, while "150" gives the formatted amount.
		return if ((tariffDetailsData?.value?.toDoubleOrNull() ?: 0.0) <= 0.0) null else tariffDetailsData?.toAmountCurrencyData()?.getAmountWithCurrency()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Marker 0 means absent. Marker 1 means the nested object's own fields follow, and
		// createFromParcel reads the marker before deciding whether to read them.
		if (hold == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			hold.writeToParcel(parcel, flags)
		}
		if (startTrip == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			startTrip.writeToParcel(parcel, flags)
		}
		if (reserve == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			reserve.writeToParcel(parcel, flags)
		}
		if (trip == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			trip.writeToParcel(parcel, flags)
		}
		if (park == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			park.writeToParcel(parcel, flags)
		}
		if (mileageLimit == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			mileageLimit.writeToParcel(parcel, flags)
		}
		if (mileageOver == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			mileageOver.writeToParcel(parcel, flags)
		}
		if (amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			amount.writeToParcel(parcel, flags)
		}
		// writeString accepts null and readString returns it, so these strings need no marker.
		parcel.writeString(minTimeSeconds)
		parcel.writeString(minMileageKm)
		if (minAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			minAmount.writeToParcel(parcel, flags)
		}
		parcel.writeString(freeReserveTimeSeconds)
		// Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
		parcel.writeInt(if (startTripEnable) 1 else 0)
		parcel.writeInt(if (mileageEnable) 1 else 0)
		parcel.writeInt(if (parkEnable) 1 else 0)
	}

	/**
	 * Fields are read in exactly the order writeToParcel writes them. Reordering or adding a field
	 * on one side only shifts every later read.
	 */
	companion object CREATOR : Parcelable.Creator<TariffData> {
		override fun createFromParcel(parcel: Parcel): TariffData {
			return TariffData(
				hold = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				startTrip = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				reserve = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				trip = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				park = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				mileageLimit = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				mileageOver = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				amount = if (parcel.readInt() == 0) null else TariffDataDetails.createFromParcel(
					parcel
				),
				minTimeSeconds = parcel.readString(),
				minMileageKm = parcel.readString(),
				minAmount = if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(
					parcel
				),
				freeReserveTimeSeconds = parcel.readString(),
				startTripEnable = parcel.readInt() == 0 != true,
				mileageEnable = parcel.readInt() == 0 != true,
				parkEnable = parcel.readInt() == 0 != true,
			)
		}

		override fun newArray(size: Int): Array<TariffData?> {
			return arrayOfNulls(size)
		}
	}
}
