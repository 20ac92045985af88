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
 * passed to newInstance.
 */
class RegistrationErrorBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentErrorRegistrationNeedBinding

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
        binding =
            BottomSheetFragmentErrorRegistrationNeedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (onClickListener != null) {
            binding.bottomDialogBtnMain.setOnClickListener {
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
        // Runs on every destroy, including one caused by a configuration change, since the
        // listener is not saved in arguments.
        onDialogDismissListener?.onClick(binding.root)
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener?
        ) =
            RegistrationErrorBottomFragment().apply {
                // Listeners live only in fields, so a sheet recreated by the system comes back
                // without them and with the main button hidden.
                this.onClickListener = onClickListener
                this.onDialogDismissListener = onDialogDismissListener
                arguments = Bundle().apply {
                }
            }

        const val TAG_REGISTRATION_NEED_ERROR = "bottom-registration_need_error"
    }
}
