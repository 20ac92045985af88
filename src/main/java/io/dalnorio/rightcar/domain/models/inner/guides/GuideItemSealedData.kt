/*
 * Common parent for the guide item types, exposing each item's title as titleItem.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

import androidx.annotation.Keep

@Keep
sealed class GuideItemSealedData(val titleItem: String = "")
