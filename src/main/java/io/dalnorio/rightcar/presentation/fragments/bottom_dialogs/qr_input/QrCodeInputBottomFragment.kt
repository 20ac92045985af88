/*
 * Shows a bottom sheet with a PinField for typing a code, optionally prefilled from the arguments
 * that newInstance sets. The host activity must implement OnFragmentInteractionListener; onAttach
 * stores it as the listener and onDetach clears it. A completed entry is forwarded through
 * sendQrCode, and destroying the sheet hides the keyboard and calls onCloseQrDialog.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentQrInputBinding
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.showKeyboardForced
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.customview.pins.PinField

class QrCodeInputBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays empty unless arguments carry the initial value.
     */
    private var initValue: String? = ""
    var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: BottomSheetFragmentQrInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The default argument yields an empty string when the key is absent.
            initValue = arguments?.getString(INITIAL_CODE_VALUE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentQrInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.qrCode.apply {
            requestFocus()
            // Null or blank values leave the field empty rather than filling it with whitespace.
            if (!initValue.isNullOrBlank()) {
                setText(initValue)
            }

            onTextCompleteListener = object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    sendInputCode(enteredText)
                    return true
                }
            }
            // The keyboard is opened after requestFocus, so typing goes into this field.
            activity?.showKeyboardForced(this)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host without the interface fails at once on attach instead of silently dropping
            // codes.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun sendInputCode(value: String) {
        listener?.sendQrCode(value)
    }

    override fun onDestroy() {
        // Fragments get onDestroy before onDetach, so the listener is still set here and the host
        // receives the close notice.
        activity?.hideKeyBoard()
        listener?.onCloseQrDialog()
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        fun sendQrCode(value: String)
        fun onCloseQrDialog()
    }

    companion object {
        private const val INITIAL_CODE_VALUE = "initial_code_value"

        /**
         * Storing the value in arguments lets the fragment manager restore it when it recreates
         * the fragment with the no-argument constructor.
         */
        fun newInstance(value: String = ""): QrCodeInputBottomFragment {
            val fragment = QrCodeInputBottomFragment()
            val args = Bundle()
            args.putString(INITIAL_CODE_VALUE, value)
            fragment.arguments = args
            return fragment
        }
    }
}
