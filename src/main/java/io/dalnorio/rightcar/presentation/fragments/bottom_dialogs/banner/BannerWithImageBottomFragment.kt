/*
 * Shows a bottom sheet banner with a small image from a DataPushType2BottomWithImage push payload.
 * The payload travels through the arguments bundle set by newInstance, is read back into
 * dataPushDialog in onCreate, and onViewCreated writes its title, content, button text and image
 * link into the inflated binding. A missing or wrongly typed payload triggers dismiss in onCreate
 * and leaves the views untouched. Both clickable controls only close the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBannerWithImageBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class BannerWithImageBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBannerWithImageBinding
    /**
     * Set only in onCreate; null means the arguments held no usable payload.
     */
    private var dataPushDialog: DataPushDialogSealed.DataPushType2BottomWithImage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The typed getParcelable overload is only available from API 33
            val dialogData =
                if (BuildConfigUtils.isAtLeastT33()) getParcelable(
                    EXTRA_DIALOG_DATA,
                    DataPushDialogSealed.DataPushType2BottomWithImage::class.java,
                )
                else getParcelable<Parcelable>(EXTRA_DIALOG_DATA) as? DataPushDialogSealed.DataPushType2BottomWithImage
            // Both null cases end in dismiss: an absent bundle through the outer elvis, and an
            // absent or mistyped payload through the inner one.
            dialogData?.let { dataPushDialog = it }
                ?: dismiss()
        } ?: dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =
            BottomSheetFragmentBannerWithImageBinding.inflate(
                inflater, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataPushDialog?.let { dialogContent ->
            binding.dialogTitle.changeText(dialogContent.getTitle())
            binding.dialogContent.changeText(dialogContent.getContent())
            // The button text is set with changeText here, while the text-only banner uses
            // showTextOrGoneView for its button.
            binding.dialogButton.changeText(dialogContent.getButtonText())
            binding.dialogButton.setOnClickListener { dismiss() }
            binding.dialogClose.setOnClickListener { dismiss() }
            // Loads the payload's inner image link into dialogMiniImage through GlideUtils, after
            // the text fields have been filled.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(binding.dialogMiniImage, dialogContent.getImageInnerLink())
        }
    }

    companion object {

        const val TAG = "bottom_data_push_dialog_type_2"
        /**
         * Uses the same key string as the text-only banner, which does not clash because each
         * constant is private to its own companion and bundle.
         */
        private const val EXTRA_DIALOG_DATA = "banner_data"

        fun newInstance(dataPushType2BottomWithImage: DataPushDialogSealed.DataPushType2BottomWithImage): BannerWithImageBottomFragment {
            val args = Bundle().apply {
                putParcelable(EXTRA_DIALOG_DATA, dataPushType2BottomWithImage)
            }
            return BannerWithImageBottomFragment().apply {
                arguments = args
            }
        }
    }
}
