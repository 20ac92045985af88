/*
 * Holds one mileage option of a tariff constructor with its prices and a selection flag that can
 * only be switched on.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffConstructorMileage(
    @Expose private val id: String,
    @Expose private val label: String?,
    @Expose private val amount: AmountInfo?,
    @Expose private val overAmount: AmountInfo?,
    private var isSelected: Boolean
) : Parcelable {

    fun getMileageId() = id

    fun getMileageIdAsLong() = id.toLongOrNull() ?: 0L

    fun getMileageLabel() = label

    fun getAmountInfo() = amount

    fun getMileageOverAmountInfo() = overAmount

    /**
     * For "100 km" these give "100" and "km"; a label with no space yields the whole label from
     * both.
     */
    fun getLabelCount() = label?.substringBefore(" ")

    fun getLabelUnits() = label?.substringAfter(" ")

    fun isSelected() = isSelected

    fun setSelected() {
        isSelected = true
    }
}
