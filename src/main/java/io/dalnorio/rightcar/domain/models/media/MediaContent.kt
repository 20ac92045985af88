/*
 * Models the kinds of media a screen can show (local drawable images, remote images, videos and ad
 * images) as a parcelable sealed hierarchy, so instances can be passed between Android components.
 * Each case builds its id from its own fields and turns itself into the bundle its viewer needs: a
 * full-screen image, the video player or the advertiser info dialog.
 */
package io.dalnorio.rightcar.domain.models.media

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.presentation.models.bundles.AdvertiserInfoBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.ImageFullScreenBundle
import io.dalnorio.rightcar.presentation.models.bundles.VideoPlayerBundle
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.parcelize.Parcelize

sealed interface MediaContent : Parcelable {
    val id: String

    sealed interface ImageContent : MediaContent {

        fun toImageFullScreenBundle() = ImageFullScreenBundle(this)

        @Parcelize
        data class Drawable(
            @DrawableRes
            val drawableRes: Int
        ) : ImageContent {
            // The resource number as decimal text, so two Drawables with the same resource get the
            // same id.
            override val id: String
                get() = drawableRes.toString()
        }

        @Parcelize
        data class Remote(
            private val url: String
        ) : ImageContent {
            override val id: String
                get() = url

            /**
             * The url is private, so callers reach the image only through this lookup, which needs
             * a Context and may return null.
             */
            fun getFullUrl(context: Context): String? = ApiUtils.getFullImagePath(context, url)
        }
    }

    @Parcelize
    data class VideoContent(
        private val playerToolbarTitle: String? = null,
        val previewImageLink: String?,
        val videoLink: String,
    ) : MediaContent {
        /**
         * Joined with no separator; a null preview adds the text "null", as in null + "v.mp4"
         * giving "nullv.mp4".
         */
        override val id: String
            get() = previewImageLink + videoLink

        fun getVideoPlayerBundle() = VideoPlayerBundle(
            if (playerToolbarTitle.isNullOrBlank()) {
                StringInner.createStringRes(R.string.video_player_default_toolbar_text)
            } else {
                StringInner.createSimpleText(playerToolbarTitle)
            },
            videoLink
        )
    }

    @Parcelize
    data class AdImageContent(
        val serverImageLink: String,
        private val additionalData: String,
        private val adLink: String? = null
    ) : MediaContent {
        override val id: String
            get() = serverImageLink + additionalData

        /**
         * A null link becomes an empty string; call isAdLinkNotBlank to know whether a usable link
         * exists.
         */
        fun getAdLink(): String = adLink ?: ""

        fun isAdLinkNotBlank() = !adLink.isNullOrBlank()

        fun getAdvertiserInfoBottomDialogBundle() =
            AdvertiserInfoBottomDialogBundle(additionalData)
    }
}
