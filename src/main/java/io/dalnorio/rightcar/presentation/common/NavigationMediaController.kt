/*
 * Places a single viewer into the media activity's container: either a video player or a
 * full-screen image, each built from the bundle passed in. Neither opener adds a back stack entry,
 * so the chosen viewer is the activity's base screen. The tag check means no second copy is added
 * when the fragment manager has already restored the earlier fragment, as it does when the
 * activity is recreated.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment
import io.dalnorio.rightcar.presentation.models.bundles.ImageFullScreenBundle
import io.dalnorio.rightcar.presentation.models.bundles.VideoPlayerBundle
import javax.inject.Inject

class NavigationMediaController @Inject constructor(activity: MediaPlayerActivity) :
    BaseNavigationController(activity) {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    fun initWithVideoRemotePlayer(videoPlayerBundle: VideoPlayerBundle) {
        if (fragmentManager.findFragmentByTag(FRAGMENT_VIDEO_REMOTE) == null) {
            fragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    VideoPlayerFragment.newInstance(videoPlayerBundle),
                    FRAGMENT_VIDEO_REMOTE
                )
                .commit()
        }
    }

    fun initWithImageFullScreenFragment(imageFullScreenBundle: ImageFullScreenBundle) {
        if (fragmentManager.findFragmentByTag(FRAGMENT_IMAGE_FULL) == null) {
            fragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    ImageFullScreenFragment.newInstance(imageFullScreenBundle),
                    FRAGMENT_IMAGE_FULL
                )
                .commit()
        }
    }

    companion object {
        /**
         * The tags are private, so only this class looks these fragments up.
         */
        private const val FRAGMENT_IMAGE_FULL = "fragment_image_full"
        private const val FRAGMENT_VIDEO_REMOTE = "fragment_video_remote"
    }
}
