/*
 * Shows a bottom sheet with a title, full description, address card and media gallery, all built
 * from a FullDescriptionDataSealed passed through the fragment arguments. Callers go through
 * showNewInstanceIfNotExists, which skips showing when a sheet with the same tag is already
 * present, registers a fragment-result listener and then shows a new instance with both
 * parcelables in its arguments. On view creation the fragment reads the data back, dismisses
 * itself if it is missing, fills the views and sends an open-screen analytics event. Gallery
 * clicks go back to the caller as a fragment result, which the listener unpacks and passes to the
 * callback.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.full_description.tdpa

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import io.dalnorio.rightcar.databinding.BottomSheetFragmentTitDesPhoRouInfoBinding
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.common.CommonAnalyticsEvent

class DescriptionWithMediaDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentTitDesPhoRouInfoBinding

    /**
     * Assigned only inside the run block in onViewCreated; initViews reads it, so it may run only
     * after that assignment has succeeded.
     */
    private lateinit var fullDescriptionDataSealed: FullDescriptionDataSealed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentTitDesPhoRouInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitExpandedState(binding.root, true)

        val bundle = arguments
        // The run block assigns the field and returns true when the parcelable is missing or of
        // another type, so the condition holds both for absent arguments and for missing data; for
        // example, arguments holding only "analytic_bundle" give null at the elvis, return true,
        // and the sheet reports a non-fatal error and closes without touching any view.
        if (bundle == null || run {
                fullDescriptionDataSealed =
                    if (BuildConfigUtils.isAtLeastT33()) {
                        bundle.getParcelable(
                            EXTRA_FULL_DESCRIPTION_INFO,
                            FullDescriptionDataSealed::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(EXTRA_FULL_DESCRIPTION_INFO) as? FullDescriptionDataSealed
                    } ?: return@run true
                return@run false
            }) {
            CrashlyticsUtils.sendThrowableNonFatal("ITEM_INFO is null")
            // dismiss returns Unit, so this also ends onViewCreated before initViews and the
            // analytics event.
            return dismiss()
        }

        initViews()
        sendOpenScreenAnalyticEvent()
    }

    private fun initViews() {
        // Each click is wrapped in a bundle and posted as a fragment result; the listener
        // registered in showNewInstanceIfNotExists reads it with the same request and bundle keys,
        // so the keys must change on both sides together.
        binding.mediaGalleryView.setOnContentClickListener { mediaContentClick ->
            setFragmentResult(
                REQUEST_MEDIA_CLICKED_UPDATE,
                bundleOf(BUNDLE_MEDIA_CLICKED_UPDATE to mediaContentClick)
            )
        }
        binding.dialogClose.setOnClickListener { dismiss() }

        val data = fullDescriptionDataSealed
        binding.dialogTitle.changeText(data.getTitle(requireContext()))
        // The description is shown in full; showTextOrGoneView decides whether the view is shown.
        binding.dialogDescription.showTextOrGoneView(data.getDescription())
        binding.addressCardView.setFullAddress(data.addressData, requireActivity())

        showImagesWithMiniGallery(data.getMedia())
    }

    private fun showImagesWithMiniGallery(media: List<MediaContent>) {
        // An empty list hides the gallery; otherwise the data is set before the view is made
        // visible.
        if (media.isEmpty()) {
            binding.mediaGalleryView.changeVisibility(false)
        } else {
            binding.mediaGalleryView.updateData(media, true)
            binding.mediaGalleryView.changeVisibility(true)
        }
    }

    private fun sendOpenScreenAnalyticEvent() {
        // Reads the "analytic_bundle" entry written by newInstance; when the arguments or that
        // entry are missing, or hold another type, no event is sent.
        val bundle = arguments
        if (bundle != null) {
            val analyticsBundleData = if (BuildConfigUtils.isAtLeastT33()) {
                bundle.getParcelable(
                    "analytic_bundle",
                    AnalyticsBundleData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("analytic_bundle") as? AnalyticsBundleData
            }
            analyticsBundleData?.also {
                sendFragmentAnalyticEvent(
                    CommonAnalyticsEvent.generateOpenDescriptionWithMediaBottomScreenEvent(
                        it.chapter,
                        it.sourceEventNotNull
                    )
                )
            }
        }
    }

    companion object {

        private const val EXTRA_FULL_DESCRIPTION_INFO = "extra_full_description_info"

        /**
         * The same tag is used for the duplicate lookup and for show, which is what lets the
         * lookup find an open sheet.
         */
        private const val TAG_FRAGMENT_SOME_INFO = "bottom-model_some_info"

        private const val REQUEST_MEDIA_CLICKED_UPDATE = "request_media_clicked_update"
        private const val BUNDLE_MEDIA_CLICKED_UPDATE = "bundle_media_clicked_update"

        fun showNewInstanceIfNotExists(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            fullDescriptionDataSealed: FullDescriptionDataSealed,
            analyticsBundleData: AnalyticsBundleData,
            onMediaContentClicked: (MediaContentClick) -> Unit,
        ) {
            // Returning here also skips registering a new listener, so the one set when the
            // existing sheet was shown stays in place.
            if (fragmentManager.findFragmentByTag(TAG_FRAGMENT_SOME_INFO)
                is DescriptionWithMediaDialogFragment
            ) {
                return
            }

            // Registering a listener for this request key replaces any earlier one on the same
            // FragmentManager, and it is removed when lifecycleOwner is destroyed.
            fragmentManager.setFragmentResultListener(
                REQUEST_MEDIA_CLICKED_UPDATE,
                lifecycleOwner,
            ) { _, bundle ->
                val mediaContentClick = if (BuildConfigUtils.isAtLeastT33()) {
                    bundle.getParcelable(
                        BUNDLE_MEDIA_CLICKED_UPDATE,
                        MediaContentClick::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(BUNDLE_MEDIA_CLICKED_UPDATE) as? MediaContentClick
                }
                // A result without a MediaContentClick under the bundle key is dropped and the
                // callback is not called.
                if (mediaContentClick != null) {
                    onMediaContentClicked(mediaContentClick)
                }
            }

            newInstance(fullDescriptionDataSealed, analyticsBundleData).show(
                fragmentManager,
                TAG_FRAGMENT_SOME_INFO
            )
        }

        private fun newInstance(
            fullDescriptionDataSealed: FullDescriptionDataSealed,
            analyticsBundleData: AnalyticsBundleData,
        ): DescriptionWithMediaDialogFragment {
            // These keys must match the ones read in onViewCreated and
            // sendOpenScreenAnalyticEvent, where "analytic_bundle" is repeated as a literal.
            val args = Bundle().apply {
                putParcelable(EXTRA_FULL_DESCRIPTION_INFO, fullDescriptionDataSealed)
                putParcelable("analytic_bundle", analyticsBundleData)
            }
            val fragment = DescriptionWithMediaDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
