@file:JvmName("AmountCurrencyDataKt")

package io.dalnorio.rightcar.domain.models.inner.amount

/**
 * @param defaultAmountWithCurrency - это заполним автоматически переданной строкой, а число и валюту распарсим
 */
fun String?.parseIntoAmountCurrencyData(): AmountCurrencyData? =
        if (isNullOrBlank()) null else {
            // Trimmed copy is parsed, but the untrimmed receiver is kept as the display default.
            val amountCurrency = this.trim()
            // The regex can match an empty prefix, so a text like "RUB" yields an empty amount,
            // not null; "12,50 ₽" yields amount "12,50" and currency "₽".
            val amount = Regex("^[0-9]*[.|,]*[0-9]*").find(amountCurrency)?.value?.trim() // пытаемся получить число: начало строки 0-9 столько раз сколько нашлось, следом точка \|запятая столько раз сколько нашлось, 0-9 столько раз сколько нашлось
            AmountCurrencyData(
                    amount = amount,
                    currency = amountCurrency.substringAfter(amount.orEmpty()).trim(),
                    defaultAmountWithCurrency = this
            )
        }
