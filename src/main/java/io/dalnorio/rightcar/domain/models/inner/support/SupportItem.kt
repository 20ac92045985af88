/*
 * One support entry with text and image resource ids, its kind and optional untyped extra data.
 */
package io.dalnorio.rightcar.domain.models.inner.support

data class SupportItem(
    val textRes: Int,
    val imageRes: Int,
    val type: SupportEnumType,
    val additionalData: Any? = null
)
