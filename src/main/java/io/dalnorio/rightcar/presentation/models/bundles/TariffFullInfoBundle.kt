/*
 * Holds a tariff name plus lists of tariff details and benefits, and moves them through a Parcel
 * for display on a full-info screen. Each list is written as a size followed by its elements, and
 * createFromParcel reads them back in that order. Screens get the data through getters, and the
 * title through a formatted string resource.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsData
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailSealedData

data class TariffFullInfoBundle(
    private val nameOfTariff: String, private val tariffDetails: List<TariffDetailSealedData>,
    private val tariffBenefits: List<TariffBenefitsData>
) : Parcelable {

    /**
     * Puts nameOfTariff into the screen title pattern string resource, so the wording stays in the
     * app's resources.
     */
    fun getTariffNameWithPattern(context: Context): String {
        return context.resources.getString(R.string.tariff_full_info_screen_title_pattern, nameOfTariff)
    }

    fun getTariffBenefits(): List<TariffBenefitsData> {
        return tariffBenefits
    }

    fun getTariffDetails(): List<TariffDetailSealedData> {
        return tariffDetails
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nameOfTariff)
        // The count goes before the items so createFromParcel knows how many elements to read
        // before the benefits list begins.
        dest.writeInt(tariffDetails.size)
        tariffDetails.forEach {
            // writeParcelable also records the element's class name, which lets readParcelable
            // rebuild the right concrete class of TariffDetailSealedData.
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(tariffBenefits.size)
        tariffBenefits.forEach {
            // Benefits are written without a class name, so they must be read back with
            // TariffBenefitsData.CREATOR rather than readParcelable.
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TariffFullInfoBundle> {
        override fun createFromParcel(parcel: Parcel): TariffFullInfoBundle {
            val nameOfTariff = parcel.readString()
            val tariffDetails = parcel.readInt().run {
                // The list's capacity is set to the stored count; a count of 0 gives an empty
                // list.
                val list: ArrayList<TariffDetailSealedData> = ArrayList(this)
                repeat(this) {
                    list.add(parcel.readParcelable(TariffFullInfoBundle::class.java.classLoader)!!)
                }
                return@run list
            }
            val tariffBenefits = parcel.readInt().run {
                val list: ArrayList<TariffBenefitsData> = ArrayList(this)
                repeat(this) {
                    list.add(TariffBenefitsData.CREATOR.createFromParcel(parcel))
                }
                return@run list
            }
            // Throws if the parcel held no name string.
            return TariffFullInfoBundle(nameOfTariff!!, tariffDetails, tariffBenefits)
        }

        override fun newArray(size: Int): Array<TariffFullInfoBundle?> {
            return arrayOfNulls(size)
        }
    }
}
