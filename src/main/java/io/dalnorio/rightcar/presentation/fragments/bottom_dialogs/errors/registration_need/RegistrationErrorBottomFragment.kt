package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorRegistrationNeedBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet for a registration error; the main button appears only when a click listener was
 * passed to newInstance, and stays on a sheet the system recreates.
 */
class RegistrationErrorBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentErrorRegistrationNeedBinding

    private var onClickListener: View.OnClickListener? = null
    /**
     * Fired from onDestroy unless the main button was used or the screen is only being recreated,
     * so callers can tell a plain close from the main action.
     */
    private var onDialogDismissListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomSheetFragmentErrorRegistrationNeedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments?.getBoolean(EXTRA_HAS_MAIN_ACTION) == true) {
            binding.bottomDialogBtnMain.setOnClickListener {
                // A sheet recreated by the system has no listener left: the button then only
                // closes it.
                onClickListener?.onClick(it)
                // Cleared before dismiss so onDestroy does not also fire the dismiss listener
                // after the main action.
                onDialogDismissListener = null
                dismiss()
            }
        } else {
            // With no click listener the main button is hidden, leaving the sheet closable only by
            // dismissing it.
            binding.bottomDialogBtnMain.changeVisibility(false)
        }
    }

    override fun onDestroy() {
        // Not on a configuration change: the sheet is recreated and still shown.
        if (activity?.isChangingConfigurations != true) {
            onDialogDismissListener?.onClick(binding.root)
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener?
        ) =
            RegistrationErrorBottomFragment().apply {
                // Listeners live only in fields, so a sheet recreated by the system comes back
                // without them; the arguments keep whether it has its main button.
                this.onClickListener = onClickListener
                this.onDialogDismissListener = onDialogDismissListener
                arguments = Bundle().apply {
                    putBoolean(EXTRA_HAS_MAIN_ACTION, onClickListener != null)
                }
            }

        private const val EXTRA_HAS_MAIN_ACTION = "has_main_action"

        const val TAG_REGISTRATION_NEED_ERROR = "bottom-registration_need_error"
    }
}
