/*
 * Describes a tariff parsed by Gson: its name, optional settings data, benefit blocks and
 * subscription flag, all held privately and read through the getters below.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsData

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tariff(
    @Expose @SerializedName("name") private val name: String? = null,
    @Expose @SerializedName("type") private val isType: Boolean = false,
    @Expose private val data: TariffData? = null,
    @Expose private val blocks: List<TariffBenefitsData>? = emptyList(),
    @Expose @SerializedName("has_subscriptions") private val hasSubscriptions: Boolean = false
) : Parcelable {
    fun getTariffData() = data

    fun getTariffName() = name

    fun getTariffBenefits() = blocks

    /**
     * These three checks return false when data is null, not only when the flag itself is off.
     */
    fun isStartTripEnable() = data?.startTripEnable == true

    fun isMileageEnable() = data?.mileageEnable == true

    fun isParkEnable() = data?.parkEnable == true

    /**
     * Reads the has_subscriptions JSON flag, which defaults to false.
     */
    fun doesSubscriptionAffectStartTrip() = hasSubscriptions
}
