/*
 * Tariffs is a tariff record filled from JSON by Gson. It keeps its fields private and offers
 * getters, type checks, amount formatting and a warning bundle built from them. It is Parcelable
 * by hand: writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order. Each nullable nested object or list is preceded by a 0/1 presence flag, and each list
 * also by its size. isSelected is UI state that is not parcelled, so a restored instance always
 * has it false.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsData
import kotlinx.parcelize.parcelableCreator

data class Tariffs(
        @SerializedName("id") @Expose private val id: Int,
        @SerializedName("type") @Expose private val type: String?,
        @SerializedName("name") @Expose private val name: String?,
        @SerializedName("amount") @Expose private val amount: String?,
        @SerializedName("amountUnits") @Expose private val amountUnits: String?,
        @SerializedName("prompt") @Expose private val prompt: String? = "",
        @SerializedName("warning") @Expose private val warningTitle: String? = null,
        @SerializedName("warningDescription") @Expose private val warningMessage: String? = null,
        @Expose private val data: TariffData? = null,
        @Expose private val blocks: List<TariffBenefitsData>? = listOf(),
        @SerializedName("label") @Expose private val constructorLabel: String?,
        @SerializedName("times") @Expose private val constructorTimes: List<TariffConstructorTime>?,
        @SerializedName("mileages") @Expose private val constructorMileages: List<TariffConstructorMileage>?,
        @SerializedName("packet_after_packet") @Expose private val packetAfterPacket: Boolean = false,
        var isSelected: Boolean = false
) : Parcelable {

    fun getTariffData() = data
    fun getTariffName() = name

    /**
     * Returns a bundle only when both title and message have non-whitespace text. A title of
     * "Notice" with a null or blank message yields null, so callers show no warning.
     */
    fun getTariffWarningBundle() = if (warningTitle.isNullOrBlank() || warningMessage.isNullOrBlank()) null
    else TariffWarningBundle(
            StringInner.createSimpleText(warningTitle),
            StringInner.createSimpleText(warningMessage),
            null
    )

    fun getTariffId() = id
    fun getTariffType() = type
    fun getTariffBenefits() = blocks
    /**
     * Each check is an exact, case-sensitive match against a different literal, so at most one of
     * the three is true. Null, blank, "Packet" or any unknown type make all three false.
     */
    fun isPacketType() = if (type.isNullOrBlank()) false else type == "packet"
    fun isMinuteType() = if (type.isNullOrBlank()) false else type == "minutes"
    fun isConstructorType() = if (type.isNullOrBlank()) false else type == "constructor"

    /**
     * Only amount is passed to the parser and amountUnits is never consulted here. The result is
     * null whenever the parse yields null.
     */
    fun getClearAmountWithoutCurrency(): String? = amount.parseIntoAmountCurrencyData()?.getAmountWithCurrency()
    /**
     * Unlike the method above, this pairs amount with amountUnits before formatting.
     */
    fun getClearAmountWithCurrency(): String? = AmountCurrencyData(amount, amountUnits).getAmountWithCurrency()
    fun getTariffAmountUnits(): String? = amountUnits

    fun getTariffConstructorLabel(): String? = constructorLabel
    fun getTariffConstructorTimes(): List<TariffConstructorTime>? = constructorTimes
    fun getTariffConstructorMileages(): List<TariffConstructorMileage>? = constructorMileages
    /**
     * Both properties are recomputed from data on every access and are null when data is null.
     */
    val tariffConstructorMinimalAmountInfo: AmountInfo? get() = data?.getMinimalConstructorPacketAmountInfo()
    val tariffConstructorMinimalTimeVariantInSeconds: Long? get() = data?.getMinimalConstructorTimeVariantInSeconds()

    /**
     * With packetAfterPacket, the format argument is "<amount with currency> / <name>", with empty
     * text for null parts. For example, a null name gives "<amount> / ". Otherwise the argument is
     * the trip value from data, or an empty string when data is null.
     */
    fun getPacketAdditionalText(context: Context): String = if (packetAfterPacket)
        context.resources.getString(R.string.object_info_selected_state_tariff_packet_additional_text, "${this.getClearAmountWithCurrency() ?: ""} / ${this.getTariffName() ?: ""}")
    else context.resources.getString(R.string.object_info_selected_state_tariff_packet_additional_text, this.getTariffData()?.getFullTripValue() ?: "")

    /**
     * Matches on id, type and name only, so two tariffs with different amounts, data or isSelected
     * still count as equal. The data-class equals instead compares every constructor property.
     */
    fun isEqualTariff(tariffs: Tariffs): Boolean = this.getTariffId() == tariffs.getTariffId()
            && this.getTariffType() == tariffs.getTariffType()
            && this.getTariffName() == tariffs.getTariffName()

    /**
     * These three flags read from data and default to false when no data was received.
     */
    fun isStartTripEnable(): Boolean = if (data != null) data.startTripEnable else false
    fun isMileageEnable(): Boolean = if (data != null) data.mileageEnable else false
    fun isParkEnable(): Boolean = if (data != null) data.parkEnable else false

    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format; any field added or reordered must change
     * createFromParcel identically.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(amount)
        dest.writeString(amountUnits)
        dest.writeString(prompt)
        dest.writeString(warningTitle)
        dest.writeString(warningMessage)
        // Writes 0 for absent data. Otherwise it writes 1 and then lets TariffData append its own
        // fields inline.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        // An empty list is written as 1 followed by size 0, so it is restored as an empty list
        // rather than null.
        if (blocks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blocks.size)
            blocks.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(constructorLabel)

        if (constructorTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(constructorTimes.size)
            constructorTimes.forEach { it.writeToParcel(dest, flags) }
        }

        if (constructorMileages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(constructorMileages.size)
            constructorMileages.forEach { it.writeToParcel(dest, flags) }
        }

        // isSelected is not parcelled
        dest.writeInt(if (packetAfterPacket) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tariffs> = object : Parcelable.Creator<Tariffs> {

            // The arguments are positional and consume the parcel in write order. isSelected is
            // not read, so it takes its default of false.
            override fun createFromParcel(source: Parcel): Tariffs = Tariffs(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null
                    else TariffData.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null
                    else {
                        // Reads the size written after the presence flag, then exactly that many
                        // TariffBenefitsData records.
                        val list = arrayListOf<TariffBenefitsData>()
                        val nullableListSize = source.readInt()
                        (0 until nullableListSize).forEach { _ ->
                            list.add(TariffBenefitsData.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    source.readString(),
                    if (source.readInt() == 0) null
                    else {
                        val list = arrayListOf<TariffConstructorTime>()
                        val nullableListSize = source.readInt()
                        (0 until nullableListSize).forEach { _ ->
                            list.add(TariffConstructorTime.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    if (source.readInt() == 0) null
                    else {
                        val list = arrayListOf<TariffConstructorMileage>()
                        val nullableListSize = source.readInt()
                        (0 until nullableListSize).forEach { _ ->
                            list.add(parcelableCreator<TariffConstructorMileage>().createFromParcel(source))
                        }
                        list
                    },
                    if (source.readInt() == 0) false else true
            )

            // Parcel uses this to allocate typed arrays, and it returns an array of nulls of the
            // requested length.
            override fun newArray(size: Int): Array<Tariffs?> = arrayOfNulls(size)
        }
    }
}
