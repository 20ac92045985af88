/*
 * Serves as the base for bottom sheet dialog fragments. It applies the default sheet style in
 * onCreate and can switch to a background style. Two helpers add a global layout listener to a
 * given root view. On each layout, the listener finds the bottom sheet container inside the dialog
 * and forces it expanded with the chosen collapse, hide and cancel options. Analytics events go to
 * the host activity only when that host is a BaseActivity.
 */
package io.dalnorio.rightcar.presentation.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var bottomSheet: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * This has effect only when called before the dialog is created, because DialogFragment reads
     * the style when it builds the dialog.
     */
    fun setBackgroundColorForBackground() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_Background)
    }

    fun setInitExpandedState(viewRoot: ViewGroup, skipCollapsed: Boolean = false) {
        val vto = viewRoot.viewTreeObserver
        with(vto) {
            // The listener stays registered, so every later layout pass of viewRoot sets the sheet
            // to expanded again. While the dialog or its sheet view is missing, the pass does
            // nothing.
            addOnGlobalLayoutListener {
                // The sheet is looked up by the Material library's design_bottom_sheet id, which
                // is the FrameLayout that BottomSheetBehavior is attached to.
                bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = skipCollapsed
                }
            }
        }
    }

    /**
     * This works like setInitExpandedState but also sets hideability and the dialog's cancel
     * rules. With the defaults, the sheet cannot be hidden by dragging, while Back and outside
     * touches still close the dialog.
     */
    fun setInitExpandedStateFull(
        viewRoot: ViewGroup,
        skipCollapsed: Boolean = false,
        isHideable: Boolean = false,
        isCancelableDialog: Boolean = true,
        isCanceledOnTouchOutside: Boolean = true
    ) {
        val vto = viewRoot.viewTreeObserver
        with(vto) {
            addOnGlobalLayoutListener {
                bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = isHideable
                    behavior.skipCollapsed = skipCollapsed
                    dialog?.setCancelable(isCancelableDialog)
                    dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                }
            }
        }
    }

    /**
     * This does nothing when the fragment is detached (activity is null) or when the host is not a
     * BaseActivity.
     */
    protected fun sendFragmentAnalyticEvent(event: AnalyticEvent) {
        (activity as? BaseActivity)?.sendAnalyticEvent(event)
    }
}
