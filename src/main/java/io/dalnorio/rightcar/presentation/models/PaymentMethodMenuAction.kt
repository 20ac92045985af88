/*
 * Lists the actions in the payment-method menu. Each action pairs a numeric menu id with a
 * string-resource title, and the title becomes text only when a Context is passed in.
 */
package io.dalnorio.rightcar.presentation.models

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

enum class PaymentMethodMenuAction(val menuId: Int, private val title: StringInner) {
    DELETE(1, StringInner.createStringRes(R.string.payment_method_menu_card_delete)),
    SET_PREFERRED(2, StringInner.createStringRes(R.string.payment_method_menu_set_main));

    fun getActionTitle(context: Context): String = title.getReadyText(context)
}
