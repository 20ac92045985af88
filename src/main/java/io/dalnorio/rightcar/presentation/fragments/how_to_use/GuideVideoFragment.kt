/*
 * Shows one video page of the guide, with a title and text from a GuideItemVideoData and a
 * looping, control-free clip from the app's raw resources. onCreate reads the data and builds an
 * android.resource URI from it, onViewCreated fills the text and backgrounds, onResume loads and
 * starts the clip on every resume, and onDestroyView stops playback. Crashlytics receives the data
 * and path as a non-fatal report at creation and on any playback error.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewVideoFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class GuideVideoFragment : Fragment() {

    companion object {
        const val EXTRA_DATA = "data"

        fun newInstance(data: GuideItemVideoData? = null): GuideVideoFragment {
            val args = Bundle()
            val fragment = GuideVideoFragment()
            args.putParcelable(EXTRA_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: GuideViewVideoFragmentBinding

    var mCurrentData: GuideItemVideoData? = null
    private var mCurrentVideoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mCurrentData = if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_DATA, GuideItemVideoData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(EXTRA_DATA) as? GuideItemVideoData
            }
        }

        mCurrentVideoPath =
            "android.resource://" + requireActivity().application.packageName + "/raw/" + mCurrentData?.lintToFile

        CrashlyticsUtils.sendThrowableNonFatal("VideoViewInfo data = $mCurrentData... pathToFile = $mCurrentVideoPath")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuideViewVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent()
    }

    override fun onResume() {
        // Runs on every resume, so the clip is loaded again from its start each time the page
        // comes back.
        showVideo()
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops the player while the binding's views still exist.
        binding.guideVideo.stopPlayback()
        super.onDestroyView()
    }

    private fun showContent() {
        // Title and content must both be non-empty; otherwise neither the texts nor either
        // background is set.
        if (!mCurrentData?.content.isNullOrEmpty() && !mCurrentData?.title.isNullOrEmpty()) {
            binding.guideTitle.setText(mCurrentData?.title)
            binding.guideContent.setText(mCurrentData?.content)

            GlideUtils.setDrawableToViewGroupBackground(R.drawable.how_to_use_image_02, binding.root)

            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_video_text_background,
                binding.guideTextContainer
            )
        }
    }

    private fun showVideo() {
        if (!mCurrentVideoPath.isNullOrEmpty()) {
            if (activity == null) {
                return
            }
            binding.guideVideo.setVideoURI(Uri.parse(mCurrentVideoPath))
            binding.guideVideo.setMediaController(null)

            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // does not go on to call the completion listener.
            binding.guideVideo.setOnErrorListener { player, what, extra ->
                CrashlyticsUtils.sendThrowableNonFatal(
                    "VideoView OnErrorListener player = $player, what = $what, extra = $extra"
                )
                true
            }

            binding.guideVideo.requestFocus()
            // Called before the clip is prepared; VideoView records the request and starts playing
            // once preparation finishes.
            binding.guideVideo.start()
            // Runs each time a loaded clip finishes preparing and moves playback to 1 ms.
            binding.guideVideo.setOnPreparedListener {
                binding.guideVideo.seekTo(1)
            }

            // Loop the video
            binding.guideVideo.setOnCompletionListener { binding.guideVideo.start() }
        }
    }
}
