package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.debtor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentDebtorBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet with the result of paying a rental debt. Without an error message it reports the
 * debt as paid; with one it shows the message and the action retries the payment.
 */
class RentalDebtorBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so onDestroy checks it before use.
     */
    private lateinit var binding: BottomSheetFragmentDebtorBinding

    /**
     * Not saved in arguments. After the system recreates the sheet, the action only dismisses it.
     */
    private var onClickListener: View.OnClickListener? = null
    /**
     * Fired from onDestroy unless the action button was used, so callers can tell a plain close
     * from the action.
     */
    private var onDialogDismissListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentDebtorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null, including a null passed to newInstance, selects the paid-debt texts.
        val messageError = arguments?.getString(EXTRA_MESSAGE_ERROR)

        if (messageError == null) {
            binding.dialogTitle.setText(R.string.bottom_dialog_success_debtor_paid_title)
            binding.dialogContent.setText(R.string.bottom_dialog_success_debtor_paid_content)
            binding.dialogAction.setText(R.string.bottom_dialog_success_debtor_paid_action)
        } else {
            binding.dialogTitle.setText(R.string.error_title)
            binding.dialogContent.text = messageError
            binding.dialogAction.setText(R.string.rental_debtor_error_card_detail_action_pay)
        }

        // In both states the action first runs onClickListener, then closes the sheet.
        binding.dialogAction.setOnClickListener {
            onClickListener?.onClick(it)
            // Cleared before dismiss so onDestroy does not also fire the dismiss listener after
            // the action.
            onDialogDismissListener = null
            dismiss()
        }
    }

    override fun onDestroy() {
        // Listeners live only in fields, so a sheet recreated by the system has none.
        if (this::binding.isInitialized) {
            // binding.root stands in as the View argument, since no view was clicked.
            onDialogDismissListener?.onClick(binding.root)
        }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MESSAGE_ERROR = "message_error"

        /**
         * A null messageError shows the paid state, and any text shows the error state with a pay
         * action.
         */
        fun newInstance(
            messageError: String?,
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener?
        ) =
            RentalDebtorBottomFragment().apply {
                this.onClickListener = onClickListener
                this.onDialogDismissListener = onDialogDismissListener
                arguments = Bundle().apply {
                    // Only the message goes into arguments, so it survives recreation while the
                    // listeners do not.
                    putString(EXTRA_MESSAGE_ERROR, messageError)
                }
            }
    }
}
