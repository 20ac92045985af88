/*
 * Holds one selectable time option of a tariff (an id, a label, an optional price and a mutable
 * selection flag) and moves it across Android parcels. Accessors give the id with a numeric
 * fallback, the label split at its first space, and price parts taken from AmountInfo.
 * writeToParcel and createFromParcel must use the same field order.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import kotlin.text.toLongOrNull
import kotlinx.parcelize.parcelableCreator

data class TariffConstructorTime(
    @Expose private val id: String,
    @Expose private val label: String?,
    @Expose private val amount: AmountInfo?,
    private var isSelected: Boolean
) : Parcelable {

    fun getTimeId() : String {
        return id
    }

    fun getTimeIdAsLong() : Long {
        // A non-numeric id such as "abc" yields 0, the same as a real id "0".
        return id.toLongOrNull() ?: 0
    }

    fun getTimeLabel() : String? {
        return label
    }

    fun getTimeAmountValue(): String? {
        return amount?.getAmountValue()
    }

    fun getTimeAmountValueDouble(): Double? {
        return amount?.getAmountValueDouble()
    }

    fun getTimeAmountUnits(): String? {
        return amount?.getAmountCurrency()
    }

    fun getTimeAmountValueWithCurrency(): String? {
        return amount?.getAmountValueWithCurrency()
    }

    fun getLabelCount(): String? {
        // For "3 hours" this gives "3"; with no space, the whole label comes back.
        return label?.substringBefore(" ")
    }

    fun getLabelUnits(): String? {
        // With no space, substringAfter also returns the whole label.
        return label?.substringAfter(" ")
    }

    fun isSelected() : Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // The 0/1 marker tells the reader whether AmountInfo data follows.
        if (amount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<TariffConstructorTime> {
        override fun createFromParcel(parcel: Parcel): TariffConstructorTime {
            return TariffConstructorTime(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TariffConstructorTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffConstructorTime> = Creator()
    }
}
