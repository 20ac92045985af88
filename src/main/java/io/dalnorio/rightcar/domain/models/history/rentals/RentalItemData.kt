/*
 * Holds one rental history entry read from JSON with Gson and passes it between Android components
 * as a Parcelable. The computed properties turn the raw start, end and duration strings and the
 * amount string into display text by calling the time and amount helpers again on every access.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. The nested
 * object info, each invoice and the statistic write themselves into the same parcel, and their
 * creators read them back at that position.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import io.dalnorio.rightcar.utils.time.other.DurationFormatter
import kotlinx.parcelize.parcelableCreator

data class RentalItemData(
    @Expose
    val id: Long,
    @Expose
    @SerializedName(value = "time_start")
    val timeStart: String,
    @Expose
    @SerializedName(value = "time_stop")
    val timeEnd: String,
    @Expose
    @SerializedName(value = "time_duration", alternate = ["time_diration"])
    val timeDuration: String,
    @Expose
    val mileage: String,
    @Expose
    private val amount: String,
    @Expose
    private val paid: Boolean,
    @Expose
    @SerializedName(value = "object")
    val rentalObjectInfo: RentalObjectInfo?,
    @Expose
    @SerializedName(value = "invoices")
    val rentalInvoicesList: List<RentalInvoiceData>,
    @Expose
    @SerializedName(value = "has_insurance")
    val hasInsurance: Boolean = false,
    @Expose
    @SerializedName(value = "statistic")
    val rentalStatistic: RentalStatisticData,
) : Parcelable, Comparable<RentalItemData> {

    fun isPaid(): Boolean = paid

    /**
     * Returns mileage exactly as received, without any formatting.
     */
    val rentalDistance: String
        get() = mileage

    val separatorName: String
        get() = TimeFormatter.getMonthNameForSeparators(timeStart)

    /**
     * The raw timeDuration string goes to DurationFormatter unchanged; a null result means the
     * formatter produced no value.
     */
    val timeDurationValue: StringInner?
        get() = DurationFormatter.getDurationOfRentalFromSeconds(timeDuration)

    val dateAndTimeValue: String?
        get() = TimeCore.getFormattedDateFromIso8601(
            isoString = timeStart,
            timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES
        )

    /**
     * The amount string is parsed again on every call, and the safe call returns null when parsing
     * yields nothing.
     */
    fun getClearAmountWithCurrency(): String? =
        amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()

    val dateStartWithMonthNameAndYear: String
        get() =
            TimeCore.getFormattedDateFromIso8601(
                isoString = timeStart,
                timePattern = TimePattern.PATTERN_DAY_MONTH_NAME_WITH_YEAR
            )

    val dateFinishWithMonthNameAndYear: String
        get() =
            TimeCore.getFormattedDateFromIso8601(
                isoString = timeEnd,
                timePattern = TimePattern.PATTERN_DAY_MONTH_NAME_WITH_YEAR
            )

    val startTimeHHMMSS: String
        get() = TimeCore.getFormattedDateFromIso8601(
            isoString = timeStart,
            timePattern = TimePattern.PATTERN_HH_MM_SS
        )

    val finishTimeHHMMSS: String
        get() = TimeCore.getFormattedDateFromIso8601(
            isoString = timeEnd,
            timePattern = TimePattern.PATTERN_HH_MM_SS
        )

    /**
     * Ordering uses only id, so ids 5 and 12 give a negative result and 5 sorts first; two items
     * with the same id compare as 0 even if their other fields differ.
     */
    override fun compareTo(other: RentalItemData): Int = this.id.compareTo(other = other.id)

    /**
     * Reads fields in exactly the order writeToParcel writes them; an int flag of 0 in the object
     * slot restores a null rentalObjectInfo.
     */
    constructor(parcel: Parcel) :
            this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else RentalObjectInfo.CREATOR.createFromParcel(parcel),
                mutableListOf<RentalInvoiceData>().apply {
                    // The invoice count comes first and tells the loop how many invoices to read,
                    // so a count of 0 gives an empty list.
                    val invoicesSize: Int = parcel.readInt()
                    repeat(invoicesSize) {
                        this += parcelableCreator<RentalInvoiceData>().createFromParcel(parcel)
                    }
                },
                parcel.readInt() != 0,
                RentalStatisticData.CREATOR.createFromParcel(parcel),
            )

    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as ints 1 or 0 because the constructor decodes them with readInt() != 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(timeStart)
        dest.writeString(timeEnd)
        dest.writeString(timeDuration)
        dest.writeString(mileage)
        dest.writeString(amount)
        dest.writeInt(if (paid) 1 else 0)
        // The presence flag comes before the object so the reader knows whether to call
        // RentalObjectInfo's creator.
        if (rentalObjectInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            rentalObjectInfo.writeToParcel(dest, flags)
        }
        // The size is written before the elements and must match the count the constructor reads
        // back.
        dest.writeInt(rentalInvoicesList.size)
        rentalInvoicesList.forEach { invoice ->
            invoice.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasInsurance) 1 else 0)
        // The statistic is written last with no presence flag because the property cannot be null.
        rentalStatistic.writeToParcel(dest, flags)
    }

    /**
     * Android finds this companion through the CREATOR name; newArray returns an array of the
     * given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RentalItemData> {
        override fun createFromParcel(parcel: Parcel): RentalItemData = RentalItemData(parcel)
        override fun newArray(size: Int): Array<RentalItemData?> = arrayOfNulls(size)
    }
}
