/*
 * Models clicks on media content as a closed set of parcelable events, each holding the clicked
 * item, so handlers can match them exhaustively.
 */
package io.dalnorio.rightcar.domain.models.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface MediaContentClick : Parcelable {

    @Parcelize
    data class OnImageFullScreenClick(val imageContent: MediaContent.ImageContent) : Parcelable,
        MediaContentClick

    @Parcelize
    data class OnVideoPlayClick(val videoContent: MediaContent.VideoContent) : Parcelable,
        MediaContentClick

    @Parcelize
    data class OnAdLinkClick(val adContent: MediaContent.AdImageContent) : Parcelable,
        MediaContentClick

    /**
     * Holds the same ad content as the link click, so only the subtype tells a handler which
     * control was pressed.
     */
    @Parcelize
    data class OnAdBtnClick(val adContent: MediaContent.AdImageContent) : Parcelable,
        MediaContentClick
}
