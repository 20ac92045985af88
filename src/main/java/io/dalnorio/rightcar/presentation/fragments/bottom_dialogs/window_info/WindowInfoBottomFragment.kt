/*
 * Shows a bottom sheet with a title, a body text and a button that closes it. newInstance puts
 * both strings into the arguments, onCreate copies them into fields and closes the dialog unless
 * both are non-blank, and onViewCreated binds the fields to the views.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.window_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.databinding.BottomSheetFragmentWindowInfoBinding
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class WindowInfoBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentWindowInfoBinding
    /**
     * Empty defaults keep onViewCreated working with plain strings even when arguments are
     * missing.
     */
    private var title: String = ""
    private var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(EXTRA_WINDOW_TITLE) ?: ""
        content = arguments?.getString(EXTRA_WINDOW_CONTENT) ?: ""
        // Both strings must contain non-whitespace text; with title "A" and content "" the check
        // fails and dismiss() runs.
        if (title.isNotBlank() && content.isNotBlank()) return
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentWindowInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.showTextOrGoneView(title)
        binding.dialogContent.showTextOrGoneView(content)
        // The button only closes the sheet; no result is passed back to the caller.
        binding.dialogButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_WINDOW_TITLE = "window_title"
        private const val EXTRA_WINDOW_CONTENT = "window_content"
        const val TAG_WINDOW_INFO = "bottom-location-window_info"

        /**
         * Either argument may be blank, but the sheet then closes itself in onCreate.
         */
        fun newInstance(title: String, content: String): WindowInfoBottomFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_WINDOW_TITLE, title)
            bundle.putString(EXTRA_WINDOW_CONTENT, content)
            return WindowInfoBottomFragment().apply { arguments = bundle }
        }
    }
}
