/*
 * Models the three states of the booking-create action button. Each state resolves its own button
 * label from Android resources through a passed-in Context, and the two blocking states also give
 * a helper text with a color.
 */
package io.dalnorio.rightcar.presentation.ui_states

import android.content.Context
import io.dalnorio.rightcar.R

sealed class BookingCreateScreenButtonState {
    /**
     * Only this state carries an enabled flag. The other two states expose no isEnabled at all.
     */
    data class JustReserve(private val isEnabled: Boolean) : BookingCreateScreenButtonState() {
        fun getButtonText(context: Context): String {
            return context.resources.getString(R.string.booking_create_screen_action_reserve_button)
        }

        fun isEnabled(): Boolean {
            return isEnabled
        }
    }

    /**
     * The defaulted tag gives the data class its required constructor parameter, so any two
     * default instances compare equal.
     */
    data class NeedAddPaymentMethod(private val tag: String = "need_add") : BookingCreateScreenButtonState() {
        /**
         * The Int is a color resource id, not a resolved color value, so the caller must resolve
         * it. Here it is the secondary text color.
         */
        fun getHelperTextWithColor(context: Context): Pair<String, Int> {
            return Pair(context.resources.getString(R.string.booking_create_screen_action_need_add_payment_helper), R.color.color_text_secondary)
        }

        fun getButtonText(context: Context): String {
            return context.resources.getString(R.string.booking_create_screen_action_need_add_payment_button)
        }
    }

    data class NeedChangeSlotOrPayment(private val tag: String = "need_change") : BookingCreateScreenButtonState() {
        fun getHelperTextWithColor(context: Context): Pair<String, Int> {
            return Pair(context.resources.getString(R.string.booking_create_screen_action_need_change_slot_helper), R.color.color_red)
        }

        fun getButtonText(context: Context): String {
            return context.resources.getString(R.string.booking_create_screen_action_need_change_slot_button)
        }
    }
}
