/*
 * Holds card, bonus and account payment amounts. isEmptyInfo is true unless at least one present
 * part parses to a nonzero amount, so null, zero or unparseable parts all count as empty.
 */
package io.dalnorio.rightcar.domain.models.inner.amount

data class PaidByInfo(
        val card: AmountCurrencyData? = null,
        val bonuses: AmountCurrencyData? = null,
        val account: AmountCurrencyData? = null
) {

    /**
     * валидность по наличию информации
     */
    fun isEmptyInfo() = card?.isNotAmountZeroOrNull() != true
            && bonuses?.isNotAmountZeroOrNull() != true
            && account?.isNotAmountZeroOrNull() != true

}
