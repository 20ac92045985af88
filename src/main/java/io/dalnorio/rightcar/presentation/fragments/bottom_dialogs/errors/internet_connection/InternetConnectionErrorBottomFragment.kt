package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.internet_connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorNetworkBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet for a lost internet connection; the main button (usually a retry) appears only when
 * a click listener was passed to newInstance.
 */
class InternetConnectionErrorBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so onDestroy checks it before use.
     */
    private lateinit var binding: BottomSheetFragmentErrorNetworkBinding

    /**
     * Not saved in arguments, so a sheet recreated by the system hides the main button.
     */
    private var onClickListener: View.OnClickListener? = null
    /**
     * Fired from onDestroy unless the main button was used, so callers can tell a plain close from
     * the main action.
     */
    private var onDialogDismissListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentErrorNetworkBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are fixed and take nothing from arguments.
        binding.bottomDialogTitle.setText(R.string.bottom_dialog_error_not_internet_connection_title)
        binding.bottomDialogContent.setText(R.string.bottom_dialog_error_not_internet_connection_content)
        binding.bottomDialogBtnMain.setText(R.string.bottom_dialog_error_not_internet_connection_btn_text)

        // The check runs once, when the view is created. A listener assigned later will not bring
        // the button back.
        if (onClickListener != null) {
            binding.bottomDialogBtnMain.setOnClickListener {
                onClickListener?.onClick(it)
                // Cleared before dismiss so onDestroy does not also fire the dismiss listener
                // after the main action.
                onDialogDismissListener = null
                dismiss()
            }
        } else {
            binding.bottomDialogBtnMain.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The binding exists only if the view was created; the listener is not saved in
        // arguments, so a sheet recreated by the system has none.
        if (this::binding.isInitialized) {
            // binding.root stands in as the View argument, since no view was clicked.
            onDialogDismissListener?.onClick(binding.root)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * With a null onClickListener, only the dismiss listener can report back to the caller.
         */
        fun newInstance(
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener?
        ) =
            InternetConnectionErrorBottomFragment().apply {
                this.onClickListener = onClickListener
                this.onDialogDismissListener = onDialogDismissListener
            }
    }
}
