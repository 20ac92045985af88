/*
 * Hands BaseViewModelFactory a new VideoPlayerViewModel on every getViewModel call and needs no
 * injected dependencies.
 */
package io.dalnorio.rightcar.presentation.fragments.media.video_player

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class VideoPlayerViewModelFactory @Inject constructor() : BaseViewModelFactory<VideoPlayerViewModel>() {

    override fun getViewModel(): VideoPlayerViewModel {
        return VideoPlayerViewModel()
    }
}
