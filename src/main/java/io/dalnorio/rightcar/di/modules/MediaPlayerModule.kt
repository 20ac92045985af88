/*
 * Contributes injectors for the full-screen image and video player fragments, each resolving its
 * @Inject members from the component that installs this module.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment

@Module
abstract class MediaPlayerModule {

    @ContributesAndroidInjector
    abstract fun bindImageFullScreenFragment(): ImageFullScreenFragment

    @ContributesAndroidInjector
    abstract fun bindVideoPlayerFragment(): VideoPlayerFragment

}
