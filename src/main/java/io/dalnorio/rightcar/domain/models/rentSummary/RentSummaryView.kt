/*
 * Holds display data for a finished rent and formats it for screens using string resources. It
 * carries plain strings, an optional AmountInfo and a list of RentAdditionDetails. getRentDetails
 * converts that list into invoice adapter rows. Parcelling writes the four strings, then a
 * presence flag with the optional amount, then the list size followed by each entry.
 * createFromParcel relies on that exact order.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.InvoiceNewData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoiceAdapterData
import kotlinx.parcelize.parcelableCreator

data class RentSummaryView(
    private val title: String = "",
    private val helper: String = "",
    private val objectId: String = "",
    private val tariffName: String = "",
    private val rentalAmountInfo: AmountInfo? = null,
    private val rentalDetails: List<RentAdditionDetails> = emptyList()
) : Parcelable {

    fun getTitle(): String {
        return title
    }

    fun getHelper(): String {
        return helper
    }

    fun getObjectId(): String {
        return objectId
    }

    /**
     * The raw tariffName is inserted into a resource pattern, so the displayed text depends on the
     * current locale's string.
     */
    fun getTariffName(context: Context) = context.resources.getString(
        R.string.tariff_full_info_screen_title_pattern,
        tariffName
    )

    /**
     * When rentalAmountInfo is null, the pattern receives an empty string rather than being
     * skipped.
     */
    fun getRentalFullAmount(context: Context) = context.resources.getString(
        R.string.rental_label_total_amount_pattern,
        rentalAmountInfo?.getAmountValueWithCurrency() ?: ""
    )

    /**
     * Each detail becomes one InvoiceNewData row, with a null label turned into "". Duration and
     * amount are passed through unchanged.
     */
    fun getRentDetails(): List<RentalInvoiceAdapterData> {
        return rentalDetails.map {
            InvoiceNewData(
                label = it.label ?: "",
                duration = it.durationOrQuantity,
                amountClear = it.getAmount()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(helper)
        parcel.writeString(objectId)
        parcel.writeString(tariffName)
        rentalAmountInfo?.let {
            parcel.writeInt(1)
            rentalAmountInfo.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The size comes first so the reader knows how many entries follow. For example, a size of
        // 2 makes createFromParcel loop twice, reading two RentAdditionDetails in the order they
        // were written.
        parcel.writeInt(rentalDetails.size)
        rentalDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentSummaryView> {
        override fun createFromParcel(parcel: Parcel): RentSummaryView {
            val title = parcel.readString()
            val helper = parcel.readString()
            val objectId = parcel.readString()
            val tariffName = parcel.readString()
            // A flag of 0 means no AmountInfo follows, so nothing more is read before the list
            // size.
            val rentalAmountInfo =
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel)
            val rentalDetailsSize = parcel.readInt()
            val strings = arrayListOf<RentAdditionDetails>()
            for (i in 0 until rentalDetailsSize) {
                strings.add(parcelableCreator<RentAdditionDetails>().createFromParcel(parcel))
            }
            // All four strings were written from non-null properties. A parcel produced by
            // writeToParcel therefore yields non-null values here.
            return RentSummaryView(
                title!!,
                helper!!,
                objectId!!,
                tariffName!!,
                rentalAmountInfo,
                strings
            )
        }

        override fun newArray(size: Int): Array<RentSummaryView?> {
            return arrayOfNulls(size)
        }
    }
}
