package io.dalnorio.rightcar.domain.models.inner.amount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.text.toDoubleOrNull

/**
* @param amount - число + точка\запятая + число
* @param currency - символьное обозначение валюты или сокращение, например ₽ или RUB или rub
* @param defaultAmountWithCurrency - это кастомный инфо блок суммы + валюты, который мы предпочитаем отобразить UI части
*/
@Parcelize
data class AmountCurrencyData(
        private val amount: String? = null,
        val currency: String? = null,
        private val defaultAmountWithCurrency: String? = null
): Parcelable {

    /**
     * валидность
     */
    fun isNotAmountZeroOrNull(): Boolean {
        // A comma decimal such as "12,50" is read as if written with a point, as the class doc
        // allows.
        val value = amount?.replace(',', '.')?.toDoubleOrNull()
        return value != null && value != 0.0
    }

    /**
     * Priority: the preset display text, then amount with currency, then whichever one is present;
     * null only when all are missing or blank.
     */
    fun getAmountWithCurrency() =
            if (!defaultAmountWithCurrency.isNullOrBlank())
                defaultAmountWithCurrency
            else if (amount == null && currency.isNullOrBlank())
                null
            else if (amount == null)
                currency
            else if (!currency.isNullOrBlank())
                "$amount $currency"
            else
                amount

    fun getAmount() = amount
}
