/*
 * Holds the server-supplied details of one rental, parsed by Gson and passed between Android
 * components as a Parcelable. Display strings are built from the private amount, currency and
 * mileage fields. getTimerInitData uses the rental status to choose which elapsed counter in Time
 * and which limit in Limits seed a timer. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.rentdetails.RentalBlocks
import io.dalnorio.rightcar.domain.models.rentdetails.RentalMileage
import io.dalnorio.rightcar.domain.models.sharing.TimerInitData
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import io.dalnorio.rightcar.utils.ObjectInfoManager

/**
 * Only amount, currency, time, type and rentalBlocks are private, so callers reach them only
 * through the derived getters below.
 */
class RentDetails(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("amount") private val amount: Double = 0.0,
    @Expose @SerializedName("currency") private val currency: String? = null,
    @Expose @SerializedName("time") private val time: Time? = null,
    @Expose @SerializedName("limits") val limits: Limits? = null,
    @Expose @SerializedName("type") private val type: String? = null,
    @Expose @SerializedName("accepted") val isAccepted: Boolean = false,
    @Expose @SerializedName("mileage") val mileage: RentalMileage? = null,
    @Expose @SerializedName("insurance") val insuranceInfo: InsuranceInfo? = null,
    @Expose @SerializedName("blocks") private val rentalBlocks: RentalBlocks? = null
) : Parcelable {

    /**
     * True only when type equals PACKET exactly. A null, empty or other value gives false, which
     * makes taken or parked timers run with a zero limit.
     */
    fun isPacketType() = type.isNullOrEmpty()
            .not() && type == PACKET

    /**
     * Joins the plain Double text and the currency with a space, so 12.0 with EUR gives "12.0 EUR"
     * and no currency gives "12.0". Unlike fullAmountCost, it does not go through
     * getStringValueWithoutUnwantedZeros.
     */
    fun getAmountCost() = currency?.let { "$amount $it" } ?: amount.toString()

    /**
     * Delegates to rentalBlocks and gives null when the blocks were absent.
     */
    fun getRentalDebtorInfo(): AmountCurrencyData? {
        return rentalBlocks?.getRentalDebtorInfo()
    }

    /**
     * Formats amount with getStringValueWithoutUnwantedZeros and returns "" when that gives null
     * or blank text. The currency is appended after a space only when it is non-blank.
     */
    val fullAmountCost: String get() {
        val amount = amount.getStringValueWithoutUnwantedZeros() ?: return ""
        if (amount.isNotBlank()) {
            if (currency?.isNotBlank() == true) {
                return "$amount $currency"
            }
        }
        return if (amount.isNotBlank()) {
            amount
        } else ""
    }

    /**
     * Null when mileage or its value is missing, when the value does not parse as a number, or
     * when it is zero or negative. A value of "15" with unit "km" gives the formatted 15 followed
     * by " km", and a blank unit gives the number alone.
     */
    val mileageNonZeroFullValue: String? get() {
        val value = mileage?.value?.toFloatOrNull() ?: return null
        if (!(value <= 0)) {
            val unit = mileage?.unit
            return if (!unit.isNullOrBlank()) "${value.getStringValueWithoutUnwantedZeros()} $unit"
            else value.getStringValueWithoutUnwantedZeros()
        }
        return null
    }

    /**
     * Returns the elapsed seconds and free limit for the status's timer. The checks run in order
     * and the first match wins, and both rate statuses share the rate counter and the freeRate
     * limit. Missing time or limits fields become 0, and an unmatched status gives null.
     */
    fun getTimerInitData(rentalStatus: String?): TimerInitData? {
        return when {
            ObjectInfoManager.isReserved(rentalStatus) -> TimerInitData(
                currentTimerSeconds = time?.reserve ?: 0,
                limitTimerSeconds = limits?.freeReserve ?: 0
            )
            ObjectInfoManager.isRate(rentalStatus) -> TimerInitData(
                currentTimerSeconds = time?.rate ?: 0,
                limitTimerSeconds = limits?.freeRate ?: 0
            )
            ObjectInfoManager.isRated(rentalStatus) -> TimerInitData(
                currentTimerSeconds = time?.rate ?: 0,
                limitTimerSeconds = limits?.freeRate ?: 0
            )
            // Taken or parked rentals count taken seconds, and only packet rentals get a limit,
            // taken from limits.packet; all others get 0.
            ObjectInfoManager.isTakenOrPark(rentalStatus) -> {
                if (isPacketType()) TimerInitData(
                    currentTimerSeconds = time?.taken ?: 0,
                    limitTimerSeconds = limits?.packet ?: 0
                ) else {
                    TimerInitData(
                        currentTimerSeconds = time?.taken ?: 0,
                        limitTimerSeconds = 0L
                    )
                }
            }
            else -> null
        }
    }

    companion object {
        const val MINUTES = "minutes"
        /**
         * Matched against type by isPacketType.
         */
        const val PACKET = "packet"
        const val CONSTRUCTOR = "constructor"

        /**
         * Kept as a static field because the Parcelable framework looks up CREATOR to rebuild
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RentDetails> = object : Parcelable.Creator<RentDetails> {
            override fun createFromParcel(parcel: Parcel): RentDetails {
                return RentDetails(parcel)
            }

            override fun newArray(size: Int): Array<RentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable nested objects are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Limits.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RentalMileage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else InsuranceInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RentalBlocks.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes fields in the same order the private constructor reads them, so changing either side
     * alone shifts every later field. Each nested object is written with its own writeToParcel
     * after a 1, or as a lone 0 when null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            time.writeToParcel(parcel, flags)
        }
        if (limits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limits.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        // isAccepted goes into the parcel as 1 or 0 and is read back with != 0.
        parcel.writeInt(if (isAccepted) 1 else 0)
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mileage.writeToParcel(parcel, flags)
        }
        if (insuranceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceInfo.writeToParcel(parcel, flags)
        }
        if (rentalBlocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rentalBlocks.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
