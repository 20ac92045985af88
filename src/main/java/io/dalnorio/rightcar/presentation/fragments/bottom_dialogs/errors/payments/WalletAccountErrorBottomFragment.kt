package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorWalletAccountBinding
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet shown when the wallet balance is not enough to pay; the main button opens the payments screen so the user can top the wallet up.
 * The host context may implement OnFragmentInteractionListener to handle the main button.
 */
class WalletAccountErrorBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only while attached to a host that implements the interface. Null makes the main
     * button start PaymentsActivity directly.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: BottomSheetFragmentErrorWalletAccountBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members exist before any base-class
        // attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Not every host that can show this error implements the listener (e.g. the booking and
        // history screens); there the main button opens the payments screen directly.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps a detached fragment from holding or calling the old host
        // activity.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentErrorWalletAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomDialogTitle.setText(R.string.bottom_dialog_error_wallet_account_title)
        binding.bottomDialogContent.setText(R.string.bottom_dialog_error_wallet_account_content)
        binding.bottomDialogBtnMain.setText(R.string.bottom_dialog_error_wallet_account_btn_text)

        binding.bottomDialogBtnMain.setOnClickListener {
            // openPaymentsMainScreen returns Unit, which is never null, so startActivity runs only
            // when there is no listener. A nullable return type would let both paths run.
            listener?.openPaymentsMainScreen(SOURCE_NAME)
                ?: startActivity(PaymentsActivity.newInstance(requireContext(), SOURCE_NAME))
            // The sheet is dismissed after either path, so it never stays open over the payments
            // screen.
            dismiss()
        }
    }

    interface OnFragmentInteractionListener {
        /**
         * Открыть главный экран оплаты
         * @param sourceEvent - имя окна, из которого вызывается экран
         * */
        fun openPaymentsMainScreen(sourceEvent: String)
    }

    companion object {
        /**
         * Passed as sourceEvent on both paths, so the payments screen receives this value however
         * it is opened.
         */
        private const val SOURCE_NAME = "wallet_account_not_enough_error_dialog"

        fun newInstance() = WalletAccountErrorBottomFragment()
    }
}
