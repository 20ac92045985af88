package io.dalnorio.rightcar.presentation.fragments.media.video_player

import io.dalnorio.rightcar.presentation.base.BaseViewModel

/**
 * Keeps the playback state of the video screen while the player itself is released, so playing
 * goes on from the same point after the screen is stopped or recreated.
 */
class VideoPlayerViewModel : BaseViewModel() {

    /**
     * Written only through savePlaybackState, so the fragment is the only source of these values.
     */
    var playbackPosition: Long = 0L
        private set

    var playWhenReady: Boolean = true
        private set

    /**
     * Called from releasePlayer with the position in milliseconds as the player reports it.
     */
    fun savePlaybackState(playbackPosition: Long, playWhenReady: Boolean) {
        this.playbackPosition = playbackPosition
        this.playWhenReady = playWhenReady
    }
}
