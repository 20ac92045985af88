/*
 * Shows a bottom sheet banner built from a DataPushType1Bottom push payload. newInstance packs the
 * payload into the arguments bundle, onCreate reads it back into dataPushDialog, and onViewCreated
 * fills the inflated binding from it. When the arguments or the payload are missing, onCreate
 * calls dismiss and onViewCreated leaves the views unfilled. Both the button and the close control
 * only dismiss the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBannerBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils

class BannerBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBannerBinding
    /**
     * Stays null unless onCreate finds a payload of the expected type, and stays null when the
     * sheet is dismissed early.
     */
    private var dataPushDialog: DataPushDialogSealed.DataPushType1Bottom? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The typed getParcelable overload is only available from API 33
            val dialogData =
                if (BuildConfigUtils.isAtLeastT33()) getParcelable(
                    EXTRA_DIALOG_DATA,
                    DataPushDialogSealed.DataPushType1Bottom::class.java
                )
                else getParcelable<Parcelable>(EXTRA_DIALOG_DATA) as? DataPushDialogSealed.DataPushType1Bottom
            // The as? cast yields null for a payload of another type, so a wrong or absent entry
            // leads to dismiss rather than a ClassCastException.
            dialogData?.let { dataPushDialog = it }
                ?: dismiss()
        } ?: dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataPushDialog?.let { dialogContent ->
            binding.dialogTitle.changeText(dialogContent.getTitle())
            binding.dialogContent.changeText(dialogContent.getContent())
            // Unlike the title and content, the button goes through showTextOrGoneView, whereas
            // the image variant sets its button with changeText.
            binding.dialogButton.showTextOrGoneView(dialogContent.getButtonText())
            binding.dialogButton.setOnClickListener { dismiss() }
            binding.dialogClose.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "bottom_data_push_dialog_type_1"
        private const val EXTRA_DIALOG_DATA = "banner_data"

        /**
         * Stores the payload under EXTRA_DIALOG_DATA in the fragment arguments, which the
         * framework restores on recreation, so onCreate can read it back each time.
         */
        fun newInstance(dataPushType1Bottom: DataPushDialogSealed.DataPushType1Bottom): BannerBottomFragment {
            val args = Bundle().apply {
                putParcelable(EXTRA_DIALOG_DATA, dataPushType1Bottom)
            }
            return BannerBottomFragment().apply {
                arguments = args
            }
        }
    }
}
