/*
 * A FAQ header row holding its title text, which is empty by default.
 */
package io.dalnorio.rightcar.domain.models.inner.faq

data class FaqTitle(
    val title: String = ""
) : FaqSealedModel()
