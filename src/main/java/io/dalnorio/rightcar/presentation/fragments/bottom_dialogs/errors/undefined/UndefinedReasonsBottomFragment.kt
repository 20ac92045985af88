/*
 * Builds an error bottom sheet whose content is fixed once onCreateView runs. The title is shown
 * or hidden, then either the items from the reasons object or the single error message are
 * inflated as rows into one container. onSaveInstanceState writes the three content fields and
 * onCreate reads them back, so both must use the same keys. onViewCreated calls the base class's
 * expanded-state setup, and onDestroy hands the root view to the dismiss listener.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorUndefinedReasonsBinding
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 * Shows a title plus either a list of reasons or one error message; the setters must be called
 * before the view is created. Their values are kept in the saved state; the dismiss listener
 * cannot be, so a recreated sheet has none.
 */
class UndefinedReasonsBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * These fields are read by onCreateView and onSaveInstanceState. A setter called after the
     * view exists changes the saved state but not the rows already shown.
     */
    private var _title: String? = null
    private var _reasons: Reasons? = null
    private var _errorMessage: String? = null
    private var _dialogDismissListener: View.OnClickListener? = null

    private lateinit var binding: BottomSheetFragmentErrorUndefinedReasonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system shows again what the setters gave the first one.
        savedInstanceState?.let { state ->
            _title = state.getString(STATE_TITLE)
            @Suppress("DEPRECATION")
            _reasons = state.getParcelable(STATE_REASONS)
            _errorMessage = state.getString(STATE_ERROR_MESSAGE)
        }
    }

    /**
     * The title, reasons and message are stored even when null, so a recreated sheet gets nulls
     * back for the ones that were never set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TITLE, _title)
        outState.putParcelable(STATE_REASONS, _reasons)
        outState.putString(STATE_ERROR_MESSAGE, _errorMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomSheetFragmentErrorUndefinedReasonsBinding.inflate(layoutInflater, container, false)

        binding.bottomDialogTitle.showTextOrGoneView(_title)

        // Any non-null reasons object wins, even one that yields no items. In that case the
        // message is skipped and the container stays empty, for example reasons set with no items
        // plus a message "X" shows no row at all.
        if (_reasons != null) {
            showReasons()
        } else {
            showErrorMessage()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitExpandedState(binding.root, true)
    }

    override fun onDestroy() {
        // Called on every destroy but a configuration change's, after which the sheet is shown
        // again; binding is read here, so onCreateView must have run first.
        if (activity?.isChangingConfigurations != true) {
            _dialogDismissListener?.onClick(binding.root)
        }
        super.onDestroy()
    }

    fun setTitle(title: String?) {
        this._title = title
    }

    fun setResultReasons(reasons: Reasons?) {
        this._reasons = reasons
    }

    fun setResultMessage(resultMessage: String) {
        this._errorMessage = resultMessage
    }

    fun setOnDialogBottomDismissListener(onDialogDismissListener: View.OnClickListener?) {
        this._dialogDismissListener = onDialogDismissListener
    }

    private fun showReasons() {
        // A null list from getReasonItemsWithStatus0 adds nothing. Otherwise each item becomes one
        // row titled with its name, in list order.
        _reasons?.getReasonItemsWithStatus0()?.forEach { reason ->
            val itemErrorContainer =
                LayoutInflater.from(context)
                    .inflate(R.layout.bottom_error_item, binding.bottomDialogReasons, false) as LinearLayoutCompat

            val reasonItemName = itemErrorContainer.findViewById<View>(R.id.error_item_name) as TextView
            reasonItemName.text = reason.name

            binding.bottomDialogReasons.addView(itemErrorContainer)
        }
    }

    private fun showErrorMessage() {
        // An empty or null message adds no row, leaving at most the title.
        if (!_errorMessage.isNullOrEmpty()) {
            // The row is inflated against the container only for its layout params and is then
            // added explicitly, so it is attached once.
            val itemErrorContainer =
                LayoutInflater.from(context)
                    .inflate(R.layout.bottom_error_item, binding.bottomDialogReasons, false) as LinearLayoutCompat

            val reasonItemName = itemErrorContainer.findViewById<View>(R.id.error_item_name) as TextView
            reasonItemName.text = _errorMessage

            binding.bottomDialogReasons.addView(itemErrorContainer)
        }
    }

    companion object {

        private const val STATE_TITLE = "title"
        private const val STATE_REASONS = "reasons"
        private const val STATE_ERROR_MESSAGE = "error_message"

        /**
         * No arguments are taken, so all content must come from the setters before the sheet is
         * shown.
         */
        fun newInstance() = UndefinedReasonsBottomFragment()

        const val TAG_UNDEFINED_REASONS_ERROR = "bottom-undefined_reasons_error"
    }
}
