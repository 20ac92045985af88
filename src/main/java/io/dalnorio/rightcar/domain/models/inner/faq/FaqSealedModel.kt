/*
 * Sealed base for FAQ rows, such as FaqItem entries and FaqTitle headers.
 */
package io.dalnorio.rightcar.domain.models.inner.faq

sealed class FaqSealedModel
