/*
 * Opens either a remote video player or a full-screen image view, depending on which parcelable
 * bundle the launching intent carries. Callers build that intent with one of the two companion
 * factory methods, and each method stores a single bundle under its own key. onCreate inflates the
 * base layout and reads both keys with the getter that suits the running API level. It then hands
 * the first bundle found to the injected navigation controller. If neither bundle is present, the
 * activity finishes straight away.
 */
package io.dalnorio.rightcar.presentation.activities.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationMediaController
import io.dalnorio.rightcar.presentation.models.bundles.ImageFullScreenBundle
import io.dalnorio.rightcar.presentation.models.bundles.VideoPlayerBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils

import javax.inject.Inject

class MediaPlayerActivity : BaseActivity() {
    companion object {
        /**
         * These keys are shared by the factory methods and onCreate. An extra is found only when
         * it is read back under the same key it was stored with.
         */
        private const val EXTRA_VIDEO_BUNDLE = "video_bundle"
        private const val EXTRA_IMAGE_BUNDLE = "image_bundle"

        /**
         * The intent carries only the video bundle, so onCreate takes the video branch.
         */
        fun getVideoPlayerInstance(context: Context, videoPlayerBundle: VideoPlayerBundle): Intent {
            return Intent(context, MediaPlayerActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_BUNDLE, videoPlayerBundle)
            }
        }

        /**
         * The intent carries only the image bundle, so onCreate falls through to the image branch.
         */
        fun getImageFullScreenInstance(
            context: Context,
            imageFullScreenBundle: ImageFullScreenBundle
        ): Intent {
            return Intent(context, MediaPlayerActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_BUNDLE, imageFullScreenBundle)
            }
        }
    }

    /**
     * Assigned in onCreate before setContentView. Reading it before then throws, because it is
     * lateinit.
     */
    private lateinit var binding: ActivityBaseBinding

    @Inject
    lateinit var navigationController: NavigationMediaController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The typed getParcelableExtra overload is only available from API 33
        val videoPlayerBundle =
            intent?.let { intent ->
                if (BuildConfigUtils.isAtLeastT33()) {
                    intent.getParcelableExtra(
                        EXTRA_VIDEO_BUNDLE,
                        VideoPlayerBundle::class.java
                    )
                } else {
                    // Before API 33 the untyped getter is used. The safe cast turns a missing
                    // extra, or an extra of another type, into null rather than throwing.
                    intent.getParcelableExtra<Parcelable>(
                        EXTRA_VIDEO_BUNDLE
                    ) as? VideoPlayerBundle
                }
            }

        val imageFullScreenBundle =
            intent?.let { intent ->
                if (BuildConfigUtils.isAtLeastT33()) {
                    intent.getParcelableExtra(
                        EXTRA_IMAGE_BUNDLE,
                        ImageFullScreenBundle::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>(
                        EXTRA_IMAGE_BUNDLE
                    ) as? ImageFullScreenBundle
                }
            }

        when {
            // This branch is checked first, so if an intent carried both bundles, the video player
            // would win.
            videoPlayerBundle != null -> {
                navigationController.initWithVideoRemotePlayer(videoPlayerBundle)
            }

            imageFullScreenBundle != null -> {
                navigationController.initWithImageFullScreenFragment(imageFullScreenBundle)
            }

            else -> {
                // With no usable bundle there is nothing to initialize, so the activity closes
                // without setting up any content.
                finish()
            }
        }
    }
}
