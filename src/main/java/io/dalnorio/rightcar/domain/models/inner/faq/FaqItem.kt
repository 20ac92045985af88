/*
 * Wraps a help FAQ entry as a list row with a mutable expanded state.
 */
package io.dalnorio.rightcar.domain.models.inner.faq

import io.dalnorio.rightcar.domain.models.help.FaqItem as Faq

data class FaqItem(
    val item: Faq,
    var isExpand: Boolean = false
) : FaqSealedModel()
