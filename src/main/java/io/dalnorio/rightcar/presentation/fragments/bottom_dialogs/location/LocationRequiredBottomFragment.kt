/*
 * Shows a configurable bottom sheet with an optional illustration, title, content and one action
 * button, given as resource ids and click listeners. newInstance writes these straight into
 * fields, initViews fills or hides each view from them, and a global layout listener forces the
 * sheet expanded and applies the cancelable flag. Each dismissal triggers at most one callback.
 * The main button runs its action and sets a flag before dismissing, so onDismiss skips the
 * dismiss listener. Any other dismissal, such as a swipe, back press or outside tap, runs the
 * dismiss listener.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import io.dalnorio.rightcar.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.dalnorio.rightcar.databinding.BottomSheetFragmentLocationBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.setImageDrawableCustom
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom dialog for the case when the user has not enabled
 * location settings or has not given permission to use the application
 */

class LocationRequiredBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentLocationBinding
    /**
     * This is the sheet container, looked up from the dialog by the material id
     * design_bottom_sheet on each layout pass.
     */
    private var bottomSheet: FrameLayout? = null
    /**
     * A null title or content id leaves that view's text as the layout sets it.
     */
    private var mDialogTitleResource: Int? = null
    private var mDialogContentResource: Int? = null
    private var mDialogButtonTextResource: Int? = null
    private var mDialogIllustrationResource: Int? = null
    private var mDialogButtonAction: View.OnClickListener? = null
    private var mDialogDismissAction: View.OnClickListener? = null
    /**
     * Controls swipe-handle visibility, whether the sheet can be hidden, skipping the collapsed
     * state, and cancelling by back press or outside tap.
     */
    private var isCancelableDialog: Boolean = false
    /**
     * Only the main button sets this flag. It tells onDismiss not to run mDialogDismissAction.
     */
    private var isDialogDismissProgrammatically: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetFragmentLocationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The listener is never removed, so expanded state and cancelability are reapplied on
        // every layout pass. When cancelable, skipCollapsed makes a swipe down hide the sheet
        // instead of collapsing it.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog: BottomSheetDialog = dialog as BottomSheetDialog
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet!!).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                setHideable(isCancelableDialog)
                skipCollapsed = isCancelableDialog
            }
            dialog.setCancelable(isCancelableDialog)
            dialog.setCanceledOnTouchOutside(isCancelableDialog)
        }
    }

    //init views if not null - show views otherwise - hide
    private fun initViews() {
        // The illustration shows only when an id was given and this boolean resource is true.
        val isShowIllustration = resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
        if (mDialogIllustrationResource != null && isShowIllustration) {
            binding.bottomDialogIllustration.run {
                mDialogIllustrationResource?.let {
                    setImageDrawableCustom(it)
                }
                changeVisibility(true)
            }
        } else {
            binding.bottomDialogIllustration.changeVisibility(false)
        }

        // The swipe handle is visible only for a cancelable sheet.
        binding.dialogSwipe.changeVisibility(isCancelableDialog)

        mDialogTitleResource?.let {
            val string = resources.getString(it)
            binding.bottomDialogTitle.apply {
                text = string
            }
        }
        mDialogContentResource?.let {
            val content = resources.getString(it)
            binding.bottomDialogContent.apply {
                text = content
            }
        }
        // The button shows only when both its text and its action exist. If either is missing, the
        // button is hidden.
        if (mDialogButtonTextResource != null && mDialogButtonAction != null) {
            val buttonText = resources.getString(mDialogButtonTextResource!!)

            binding.bottomDialogBtnMain.apply {
                text = buttonText
                setOnClickListener {
                    // The flag must be set before dismiss(), because onDismiss reads it during
                    // that call.
                    mDialogButtonAction?.onClick(view)
                    isDialogDismissProgrammatically = true
                    this@LocationRequiredBottomFragment.dismiss()
                }
                changeVisibility(true)
            }

        } else {
            binding.bottomDialogBtnMain.changeVisibility(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // For a non-cancelable sheet, back press and outside taps are turned off by the layout
        // listener, so swiping down cannot hide it either.
        if (!isDialogDismissProgrammatically) {
            //perform action only when the dialog is dismissed by the user
            mDialogDismissAction?.onClick(binding.root)
        }
        super.onDismiss(dialog)
    }

    companion object {

        const val TAG_PERMISSION = "bottom-location-required_permission"
        const val TAG_ENABLED = "bottom-location-required_enabled"
        const val TAG_PERMISSION_STORAGE = "bottom-location-required_storage_permission"

        /**
         * With every default, the result is a non-cancelable sheet with no button or illustration.
         * Only code calling dismiss() can close it.
         */
        fun newInstance(
            titleDialogResource: Int? = null,
            contentDialogResource: Int? = null,
            buttonTextDialogResource: Int? = null,
            illustrationDialogResource: Int? = null,
            isCancelableDialog: Boolean = false,
            onClickListener: View.OnClickListener? = null,
            onDialogDismissListener: View.OnClickListener? = null
        ): LocationRequiredBottomFragment {
            val fragment = LocationRequiredBottomFragment()
            fragment.mDialogTitleResource = titleDialogResource
            fragment.mDialogContentResource = contentDialogResource
            fragment.mDialogButtonTextResource = buttonTextDialogResource
            fragment.mDialogIllustrationResource = illustrationDialogResource
            fragment.mDialogButtonAction = onClickListener
            fragment.mDialogDismissAction = onDialogDismissListener
            fragment.isCancelableDialog = isCancelableDialog
            return fragment
        }
    }
}
