/*
 * Models one fine or service charge in the rental history. It is parsed from JSON via Gson and
 * passed between Android components through Parcel. Display helpers derive a numbered label, a
 * month separator name, a formatted date and time from the ISO-8601 createdAt string, and an
 * amount with currency. createFromParcel and writeToParcel share one field order, in which each
 * nullable nested object is preceded by an int presence flag.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceStatisticData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import kotlinx.parcelize.parcelableCreator

data class FineItemData(
    @Expose
    val id: Long,
    @Expose
    private val paid: Boolean,
    @Expose
    private val amount: String,
    @Expose
    val service: Boolean,
    @Expose
    val label: String,
    @Expose
    val description: String?,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("statistic")
    val invoiceStatistic: RentalInvoiceStatisticData?,
    @Expose
    @SerializedName("fine")
    val fineDetails: FineDetailsData?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FineItemData> {
        override fun createFromParcel(parcel: Parcel): FineItemData {
            // Arguments are positional and must follow writeToParcel's order. Booleans come back
            // from ints, and amount, label and createdAt are asserted non-null.
            return FineItemData(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<RentalInvoiceStatisticData>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FineDetailsData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FineItemData?> {
            return arrayOfNulls(size)
        }
    }

    val isPaid get() = paid

    /**
     * The fine id is passed as the argument of the label pattern string resource.
     */
    fun getFineLabel(context: Context): String = context.resources
        .getString(R.string.rental_detail_invoice_label_pattern, id.toString())

    val separatorName get() = TimeFormatter.getMonthNameForSeparators(createdAt)

    val dateAndTimeValue get() = TimeCore.getFormattedDateFromIso8601(
        isoString = createdAt,
        timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES
    )

    /**
     * Gives null when amount cannot be parsed into an amount and currency.
     */
    val clearAmountWithCurrency get() = amount
        .parseIntoAmountCurrencyData()?.getAmountWithCurrency()

    /**
     * True for non-service entries; because service is a non-null Boolean, this is simply its
     * negation.
     */
    fun isFineInner() = service != true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(amount)
        parcel.writeInt(if (service) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        // Writes 0 for a missing statistic, or 1 followed by its fields, matching the flag check
        // in createFromParcel.
        if (invoiceStatistic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceStatistic.writeToParcel(parcel, flags)
        }
        if (fineDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fineDetails.writeToParcel(parcel, flags)
        }
    }
}
