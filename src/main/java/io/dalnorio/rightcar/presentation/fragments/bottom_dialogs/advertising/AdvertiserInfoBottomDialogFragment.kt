/*
 * Shows advertiser text in a bottom sheet, taking its content from a Parcelable bundle in the
 * fragment arguments. newInstance stores the bundle under ITEM_INFO. onViewCreated reads it back
 * with the typed getParcelable on API 33 and later, or with the untyped call plus a safe cast
 * before that, and then fills the description and wires the close button. The binding is created
 * in onCreateView and must not be touched before it. Missing arguments or a wrong type are
 * reported as non-fatal and close the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.advertising

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentAdvertiserInfoBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.AdvertiserInfoBottomDialogBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils

class AdvertiserInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentAdvertiserInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentAdvertiserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitExpandedState(binding.root, true)

        val advertiserInfoBottomDialogBundleArgs = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(ITEM_INFO, AdvertiserInfoBottomDialogBundle::class.java)
            } else {
                // If the stored value is some other Parcelable, the safe cast yields null and
                // leads to the dismiss branch instead of a crash.
                args.getParcelable<Parcelable>(ITEM_INFO) as? AdvertiserInfoBottomDialogBundle
            }
        }
        if (advertiserInfoBottomDialogBundleArgs != null) {
            initViews(advertiserInfoBottomDialogBundleArgs)
        } else {
            // The missing argument is logged without throwing, and the sheet is then closed so it
            // never stays open without content.
            CrashlyticsUtils.sendThrowableNonFatal("ITEM_INFO is null")
            dismiss()
        }
    }

    private fun initViews(advertiserInformation: AdvertiserInfoBottomDialogBundle) {
        with(binding) {
            dialogDescription.changeText(advertiserInformation.content)

            dialogClose.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val ITEM_INFO = "item_info"

        /**
         * Building the fragment without this method leaves arguments null, which always takes the
         * dismiss path.
         */
        fun newInstance(advertiserInfoBottomDialogBundle: AdvertiserInfoBottomDialogBundle) =
            AdvertiserInfoBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM_INFO, advertiserInfoBottomDialogBundle)
                }
            }
    }
}
