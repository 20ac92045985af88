/*
 * Reads the video bundle once in onCreate and sets up the toolbar title and back action in
 * onViewCreated. Each onStart builds an ExoPlayer through initPlayer, and each onStop tears it
 * down through releasePlayer. State passes from one player to the next only through the view
 * model: releasePlayer stores the position and the play flag there, and initPlayer restores both
 * before prepare.
 */
package io.dalnorio.rightcar.presentation.fragments.media.video_player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentMediaVideoPlayerBinding
import io.dalnorio.rightcar.extensions.parcelable
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.models.bundles.VideoPlayerBundle
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import javax.inject.Inject

/**
 * Plays the remote video of the bundle passed to newInstance. The player lives from onStart to
 * onStop; the view model keeps the position in between.
 */
class VideoPlayerFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: VideoPlayerViewModelFactory

    /**
     * Assigned in onViewCreated; onStart and onStop come after that, so initPlayer and
     * releasePlayer can read it.
     */
    private lateinit var viewModel: VideoPlayerViewModel

    private lateinit var binding: FragmentMediaVideoPlayerBinding

    /**
     * Null when the fragment was made without newInstance or the arguments lack the key; every use
     * goes through a safe call or a null check.
     */
    private var videoPlayerBundle: VideoPlayerBundle? = null

    /**
     * Non-null only between a successful initPlayer and the next releasePlayer; initPlayer checks
     * it so that a repeated call cannot leave two players.
     */
    private var player: ExoPlayer? = null

    /**
     * Kept in a field so the same listener object can be removed in releasePlayer; playback errors
     * are reported and nothing else is done.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            CrashlyticsUtils.sendThrowableNonFatal(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayerBundle = arguments?.parcelable(EXTRA_VIDEO_BUNDLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so the same VideoPlayerViewModel, and with it
        // the saved position, comes back after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[VideoPlayerViewModel::class.java]

        binding.toolbarView.apply {
            setBackVisible(true)
            setOnBackClickListener { performBackPress() }
            // setTitleText is called only when there is a bundle.
            videoPlayerBundle?.let { setTitleText(it.getTitle(context)) }
        }

        // Without a video there is nothing to play, so the screen is closed.
        if (videoPlayerBundle == null) {
            CrashlyticsUtils.sendThrowableNonFatal("videoPlayerBundle = null, arguments = $arguments")
            // No return is needed because this is the last step; onStart then reaches initPlayer,
            // which returns early on the null link, so no player is built.
            performBackPress()
        }
    }

    override fun onStart() {
        super.onStart()
        initPlayer()
    }

    override fun onStop() {
        // The player is released before super.onStop; releasePlayer saves the position first, so
        // the next onStart resumes from there.
        releasePlayer()
        super.onStop()
    }

    private fun initPlayer() {
        val videoLink = videoPlayerBundle?.getVideoLink()
        // A null or blank link skips playback entirely, and an existing player is kept rather than
        // replaced.
        if (videoLink.isNullOrBlank() || player != null) return

        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            binding.playerView.player = exoPlayer
            exoPlayer.addListener(playerListener)
            // Only HLS playlists are videos (MediaMeta); the type is given since the link may not
            // end in .m3u8.
            exoPlayer.setMediaItem(MediaItem.Builder().setUri(videoLink).setMimeType(MimeTypes.APPLICATION_M3U8).build())
            // On the first start these are the view model defaults, position 0 with playback
            // starting once ready; after a stop they are whatever releasePlayer saved.
            exoPlayer.playWhenReady = viewModel.playWhenReady
            // Example: if the player was stopped at 42000 ms while playing, the next player seeks
            // to 42000 and, with playWhenReady true, plays from there once prepared.
            exoPlayer.seekTo(viewModel.playbackPosition)
            // prepare comes last, so loading begins with the item, position and play flag already
            // set.
            exoPlayer.prepare()
        }
    }

    private fun releasePlayer() {
        // The state is read into the view model while the player is still alive, before release
        // below.
        player?.let { exoPlayer ->
            viewModel.savePlaybackState(exoPlayer.currentPosition, exoPlayer.playWhenReady)
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
        }
        // player is cleared even when there was no player, so initPlayer's null check lets the
        // next onStart build a new one.
        player = null
        // binding is already set here, because onStop only follows onStart, which follows
        // onCreateView.
        binding.playerView.player = null
    }

    companion object {
        /**
         * The one key that newInstance writes and onCreate reads.
         */
        private const val EXTRA_VIDEO_BUNDLE = "video_bundle"

        fun newInstance(videoPlayerBundle: VideoPlayerBundle) =
            VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_VIDEO_BUNDLE, videoPlayerBundle)
                }
            }
    }
}
