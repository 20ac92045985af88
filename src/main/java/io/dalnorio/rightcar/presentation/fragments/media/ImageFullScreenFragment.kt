/*
 * Inflates its view through a view binding, wires the back button and then reads the image bundle
 * that newInstance stored in the arguments under one key. It hands that bundle's imageContent to
 * GlideUtils for the image view. When the bundle is absent, the fragment reports it to Crashlytics
 * and backs out before any load starts.
 */
package io.dalnorio.rightcar.presentation.fragments.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentMediaImageFullScreenBinding
import io.dalnorio.rightcar.extensions.parcelable
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.models.bundles.ImageFullScreenBundle
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * Shows one image over the whole screen; the image comes from the bundle passed to newInstance.
 */
class ImageFullScreenFragment : DaggerFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; because it is lateinit, touching it before
     * onCreateView throws.
     */
    private lateinit var binding: FragmentMediaImageFullScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMediaImageFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the bundle check, so it is attached on every path, including
        // the one that closes the screen.
        binding.actionBack.setOnClickListener { performBackPress() }

        val imageFullScreenBundle = arguments?.parcelable<ImageFullScreenBundle>(EXTRA_IMAGE_BUNDLE)

        // Without an image there is nothing to show, so the screen is closed.
        if (imageFullScreenBundle == null) {
            // The message includes the whole arguments bundle, which is null when the fragment was
            // created without newInstance.
            CrashlyticsUtils.sendThrowableNonFatal("imageFullScreenBundle = null, arguments = $arguments")
            performBackPress()
            // This return is what lets the compiler treat imageFullScreenBundle as non-null in the
            // Glide call below.
            return
        }

        GlideUtils.loadImageContentToImageView(binding.image, imageFullScreenBundle.imageContent)
    }

    companion object {
        /**
         * The one key shared by newInstance when writing and onViewCreated when reading; if it is
         * changed on one side only, every read yields null.
         */
        private const val EXTRA_IMAGE_BUNDLE = "image_bundle"

        fun newInstance(imageFullScreenBundle: ImageFullScreenBundle) =
            ImageFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_IMAGE_BUNDLE, imageFullScreenBundle)
                }
            }
    }
}
