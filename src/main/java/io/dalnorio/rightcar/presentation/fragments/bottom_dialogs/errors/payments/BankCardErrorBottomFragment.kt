package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorPaymentsBinding
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet shown when a payment needs a bank card and the user has none; the main button sends
 * the user to add a card. The host context may implement OnFragmentInteractionListener to
 * handle the main button.
 */
class BankCardErrorBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onAttach only when the host implements the interface and cleared in onDetach. While
     * it is null, the main button starts PaymentsActivity itself.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: BottomSheetFragmentErrorPaymentsBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are in place before any
        // base-class attach logic uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Not every host that can show this error implements the listener (e.g. the booking and
        // history screens); there the main button opens the payments screen directly.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference stops a detached fragment from holding or calling into the
        // old activity.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentErrorPaymentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomDialogTitle.setText(R.string.bottom_dialog_error_bank_cards_not_found_title)
        binding.bottomDialogBtnMain.setText(R.string.bottom_dialog_error_bank_cards_not_found_btn_text)

        binding.bottomDialogBtnMain.setOnClickListener {
            // openPaymentsActivityAddingCard returns Unit, which is non-null, so the elvis
            // fallback runs only when listener is null. If its return type became nullable, the
            // fallback could also fire after the host handled the click.
            listener?.openPaymentsActivityAddingCard(SOURCE_NAME)
                ?: startActivity(PaymentsActivity.newInstanceForAddCard(requireContext(), SOURCE_NAME))
            // Dismiss runs on both paths, so the sheet closes whether the host or the fallback
            // opened payments.
            dismiss()
        }
    }

    interface OnFragmentInteractionListener {
        /**
         * Открыть экран добавления банковской карты
         * @param sourceEvent - имя окна, из которого вызывается экран
         * */
        fun openPaymentsActivityAddingCard(sourceEvent: String)
    }

    companion object {
        /**
         * Sent as sourceEvent on both paths, so the payments screen gets the same value whichever
         * route opens it.
         */
        private const val SOURCE_NAME = "bank_cards_not_found_error_dialog"

        fun newInstance() = BankCardErrorBottomFragment()
    }
}
