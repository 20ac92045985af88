/*
 * Wraps an optional bought subscription and an optional starting trip amount, and turns them into
 * localized labels for the subscription block. It also offers two checks that tell apart three
 * cases: nothing bought, bought but inactive, and active.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import android.content.Context

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData

data class SubscriptionInfoUI(
    private val boughtSubscriptionInfo: SubscriptionData? = null,
    private val startTripAmountFromFirstTariff: String? = null,
) {
    /**
     * Reads no state from this instance, so the label is the same whatever was bought.
     */
    fun getTextForPay(context: Context): String {
        return context.resources.getString(R.string.object_info_subscription_label_non_active_pattern_text)
    }

    /**
     * Reads the date through a safe call, so with no bought subscription the pattern gets null as
     * its argument.
     */
    fun getTextForBoughtValidTo(context: Context): String {
        return context.resources.getString(
            R.string.object_info_subscription_label_active_data_until_pattern_text,
            boughtSubscriptionInfo?.dateOfValidTo,
        )
    }

    /**
     * A missing amount is replaced with an empty string before it fills the pattern.
     */
    fun getTextForBoughtAmount(context: Context): String {
        return context.resources.getString(
            R.string.object_info_subscription_label_active_start_rent_pattern_text,
            startTripAmountFromFirstTariff ?: "",
        )
    }

    /**
     * True whenever subscription data is present, whether or not it is active now.
     */
    fun isSubscriptionBought(): Boolean {
        return boughtSubscriptionInfo != null
    }

    /**
     * False both when nothing is bought and when the bought subscription is not active now.
     */
    fun isBoughtSubscriptionActive(): Boolean {
        return boughtSubscriptionInfo?.isActiveJustNow ?: false
    }
}
