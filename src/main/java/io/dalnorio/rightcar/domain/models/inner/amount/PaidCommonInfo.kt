/*
 * Pairs a paid amount with a debt amount. The info is empty only with no nonzero debt and no
 * displayable paid text, so a paid zero such as "0 ₽" still makes it non-empty.
 */
package io.dalnorio.rightcar.domain.models.inner.amount

data class PaidCommonInfo(
        val paid: AmountCurrencyData? = null,
        val debtor: AmountCurrencyData? = null
) {

    /**
     * валидность
     */
    fun isEmptyInfo() =
            debtor?.isNotAmountZeroOrNull() != true
                    && paid?.getAmountWithCurrency().isNullOrBlank()

}
