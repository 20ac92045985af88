/*
 * Pairs a price value string with its units string. It converts them to AmountCurrencyData for
 * display and writes them to a Parcel as two strings in a fixed order.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

data class TariffDataDetails(
	@Expose
	val value: String,
	@Expose
	val units: String,
) : Parcelable {
	fun toAmountCurrencyData(): AmountCurrencyData {
		return AmountCurrencyData(value, units)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeString(units)
	}

	companion object CREATOR : Parcelable.Creator<TariffDataDetails> {
		/**
		 * Both reads use !!, so a null string here throws. writeToParcel writes the non-null
		 * properties in this same order, so its own output reads back.
		 */
		override fun createFromParcel(parcel: Parcel): TariffDataDetails {
			return TariffDataDetails(
				value = parcel.readString()!!,
				units = parcel.readString()!!,
			)
		}

		override fun newArray(size: Int): Array<TariffDataDetails?> {
			return arrayOfNulls(size)
		}
	}
}
