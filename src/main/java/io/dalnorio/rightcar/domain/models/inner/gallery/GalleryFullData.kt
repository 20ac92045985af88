/*
 * Parcelable bundle describing what a gallery screen shows: the media list, optional labels,
 * whether to open full screen, and which item starts selected, defaulting to the first.
 */
package io.dalnorio.rightcar.domain.models.inner.gallery

import android.content.Context
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryFullData(
    private val labels: List<StringInner>? = null,
    private val listOfMediaContent: List<MediaContent>,
    private val isFullScreenGalleryNeed: Boolean,
    val selectedPosition: Int = 0
) : Parcelable {
    fun getLabels(context: Context): List<String> {
        // Resolves each label through a Context at call time, so the text matches the current
        // resources; null labels yield an empty list rather than an error.
        return labels?.map { stringInner ->
            stringInner.getReadyText(context)
        } ?: emptyList()
    }

    fun isNotEmptyContent(): Boolean = listOfMediaContent.isNotEmpty()

    fun getMediaContent(): List<MediaContent> = listOfMediaContent

    fun isFullScreenGalleryNeed(): Boolean = isFullScreenGalleryNeed

}
