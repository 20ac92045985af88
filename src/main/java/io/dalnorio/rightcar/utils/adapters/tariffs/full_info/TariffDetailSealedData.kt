/*
 * Models the rows of a tariff detail list as two parcelable variants: a plain row, and a
 * rental-start row that can also flag an active subscription. Each variant stores its
 * TariffDetailsEnum by name along with a units string. Each rebuilds itself from a Parcel through
 * a secondary constructor that reads the fields in the order writeToParcel wrote them. Labels are
 * resolved from the enum only when a Context is supplied.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

sealed class TariffDetailSealedData : Parcelable {

    data class TariffDefaultDetailData(
        private val detailType: TariffDetailsEnum,
        val detailUnits: String
    ) : TariffDetailSealedData() {

        /**
         * valueOf throws IllegalArgumentException if the stored name matches no enum constant.
         */
        constructor(parcel: Parcel) : this(
            TariffDetailsEnum.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        fun getDetailName(context: Context) = detailType.getDetailLabel(context)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(detailType.name)
            dest.writeString(detailUnits)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TariffDefaultDetailData> {
                override fun createFromParcel(parcel: Parcel) = TariffDefaultDetailData(parcel)

                override fun newArray(size: Int) = arrayOfNulls<TariffDefaultDetailData>(size)
            }
        }
    }

    /**
     * detailType defaults to RENTAL_START and isSubscriptionActive defaults to false, so callers
     * may pass only detailUnits.
     */
    data class TariffStartDetailData(
        private val detailType: TariffDetailsEnum = TariffDetailsEnum.RENTAL_START,
        val detailUnits: String,
        private val isSubscriptionActive: Boolean = false
    ) : TariffDetailSealedData() {

        constructor(parcel: Parcel) : this(
            TariffDetailsEnum.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        fun getDetailName(context: Context) = detailType.getDetailLabel(context)
        fun isSubscriptionLabelNeedShow(): Boolean = isSubscriptionActive

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(detailType.name)
            dest.writeString(detailUnits)
            // The flag is written as an int, 1 or 0. The parcel constructor treats any nonzero
            // value as true.
            dest.writeInt(if (isSubscriptionActive) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TariffStartDetailData> = object : Parcelable.Creator<TariffStartDetailData> {
                override fun createFromParcel(parcel: Parcel) =
                    TariffStartDetailData(parcel)

                override fun newArray(size: Int) = arrayOfNulls<TariffStartDetailData>(size)
            }
        }
    }
}
