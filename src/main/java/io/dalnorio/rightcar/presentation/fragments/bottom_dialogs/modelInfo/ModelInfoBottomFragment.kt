/*
 * Shows a bottom sheet with a car model's title, media gallery, parameter list and description,
 * taken from a ModelShowedInfo passed in the fragment arguments. Callers use
 * showNewInstanceIfNotExists, which registers a fragment-result listener and then shows a new
 * instance with its arguments filled in. onCreate reads the model info and dismisses the sheet if
 * it is absent. onViewCreated wires the views, fills them and sends an open-screen analytics
 * event. Gallery clicks travel back as a fragment result, which the listener unwraps and passes to
 * the caller's callback.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import io.dalnorio.rightcar.databinding.BottomSheetFragmentModelInfoBinding
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.ModelParametersAdapter
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

class ModelInfoBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentModelInfoBinding

    private lateinit var modelParametersAdapter: ModelParametersAdapter

    /**
     * Stays null when the arguments lack this entry or hold another type, and onCreate then
     * dismisses the sheet.
     */
    private var modelShowedInfo: ModelShowedInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and later the typed getParcelable overload is used; older versions use the
            // untyped call with a safe cast, so a value of the wrong type gives null.
            modelShowedInfo = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_MODEL_INFO, ModelShowedInfo::class.java)
            } else
                it.getParcelable<Parcelable>(EXTRA_MODEL_INFO) as? ModelShowedInfo
        }
        if (modelShowedInfo == null) {
            CrashlyticsUtils.sendThrowableNonFatal("modelShowedInfo is null")
            // showModelInfo reads this field only through ?.let, so a null value leaves the views
            // unfilled.
            dismissNow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentModelInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showModelInfo()
        sendOpenScreenAnalyticEvent()
    }

    private fun initViews() {
        with(binding) {
            dialogClose.setOnClickListener {
                dismiss()
            }
            // The adapter must exist before showModelInfo calls updateData on it, which is why
            // initViews runs first in onViewCreated.
            modelParametersAdapter = ModelParametersAdapter()
            parametersRV.adapter = modelParametersAdapter
            parametersRV.setHasFixedSize(true)
            mediaGalleryView.setOnContentClickListener {
                // The clicked MediaContentClick is sent through the FragmentManager to the
                // listener registered in showNewInstanceIfNotExists under the same request key.
                setFragmentResult(
                    REQUEST_MEDIA_CLICKED_UPDATE,
                    bundleOf(BUNDLE_MEDIA_CLICKED_UPDATE to it)
                )
            }
        }
    }

    private fun showModelInfo() {
        modelShowedInfo?.let { modelInfo ->
            with(binding) {
                modelName.changeText(modelInfo.title)
                val media = modelInfo.media
                // An empty media list hides the gallery, so updateData is called only with a
                // non-empty list.
                if (media.isEmpty()) {
                    mediaGalleryView.changeVisibility(false)
                } else {
                    mediaGalleryView.changeVisibility(true)
                    mediaGalleryView.updateData(media)
                }
                val parameters = modelInfo.getParameters()
                if (parameters.isEmpty()) {
                    parametersRV.changeVisibility(false)
                } else {
                    // Data is loaded before the list is made visible.
                    modelParametersAdapter.updateData(parameters)
                    parametersRV.changeVisibility(true)
                }
                modelHelperText.showTextOrGoneView(modelInfo.getDescription())
            }
        }
    }

    private fun sendOpenScreenAnalyticEvent() {
        (if (BuildConfigUtils.isAtLeastT33()) {
            // This key must match the one written in newInstance. If the entry is missing or of
            // another type, no event is sent.
            arguments?.getParcelable("analytic_bundle", AnalyticsBundleData::class.java)
        } else
            arguments?.getParcelable<Parcelable>("analytic_bundle") as? AnalyticsBundleData)?.also {
            sendFragmentAnalyticEvent(
                FlowSharingRentalAnalyticsEvent.generateOpenModelInfoScreenEvent(
                    it.chapter,
                    it.sourceEventNotNull
                )
            )
        }
    }

    companion object {
        /**
         * This tag is used both to look up an existing sheet and to show a new one, so at most one
         * sheet is shown through this path.
         */
        private const val TAG_FRAGMENT_MODEL_INFO = "bottom-model_info"

        private const val EXTRA_MODEL_INFO = "model_info"
        private const val REQUEST_MEDIA_CLICKED_UPDATE = "request_media_clicked_update"
        private const val BUNDLE_MEDIA_CLICKED_UPDATE = "bundle_media_clicked_update"

        fun showNewInstanceIfNotExists(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            modelShowedInfo: ModelShowedInfo,
            analyticsBundleData: AnalyticsBundleData,
            onMediaContentClicked: (MediaContentClick) -> Unit
        ) {
            val existingBottomSheetDialog =
                fragmentManager.findFragmentByTag(TAG_FRAGMENT_MODEL_INFO)
            // Returning early also skips registering the listener, so the listener set up with the
            // existing sheet stays in place.
            if (existingBottomSheetDialog is ModelInfoBottomFragment) {
                return
            }
            // The FragmentManager keeps one listener per request key, so this replaces any earlier
            // one. The listener is tied to lifecycleOwner and receives results only while that
            // owner is at least started.
            fragmentManager.setFragmentResultListener(
                REQUEST_MEDIA_CLICKED_UPDATE,
                lifecycleOwner
            ) { _, bundle ->
                (if (BuildConfigUtils.isAtLeastT33()) {
                    bundle.getParcelable(BUNDLE_MEDIA_CLICKED_UPDATE, MediaContentClick::class.java)
                } else
                    bundle.getParcelable<Parcelable>(BUNDLE_MEDIA_CLICKED_UPDATE) as? MediaContentClick)
                    ?.let(onMediaContentClicked)
            }
            // The listener is registered before showing, so it is in place before the sheet can
            // report any click.
            newInstance(modelShowedInfo, analyticsBundleData)
                .show(fragmentManager, TAG_FRAGMENT_MODEL_INFO)
        }

        private fun newInstance(
            modelShowedInfo: ModelShowedInfo,
            analyticsBundleData: AnalyticsBundleData
        ) =
            ModelInfoBottomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MODEL_INFO, modelShowedInfo)
                    // This key is the same literal that sendOpenScreenAnalyticEvent reads.
                    putParcelable("analytic_bundle", analyticsBundleData)
                }
            }
    }
}
