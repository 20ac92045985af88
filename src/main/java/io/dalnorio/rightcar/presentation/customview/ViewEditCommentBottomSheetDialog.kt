/*
 * Bottom sheet for entering or editing one comment. getInstance puts the starting text in the
 * arguments bundle, onCreate reads it back, and onViewCreated puts it in the text field and sets
 * up the window. The action button starts disabled, and a text watcher enables it only while the
 * text differs from that starting text. Pressing the button hands the text to the listener set
 * with setOnTextAppliedListener, or posts it as a fragment result to the parent fragment manager
 * when no listener is set. The sheet is then dismissed. The listener must be set before the button
 * is pressed to take the place of the fragment result.
 */
package io.dalnorio.rightcar.presentation.customview

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentEditCommentBinding
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class ViewEditCommentBottomSheetDialog : BaseBottomSheetDialogFragment() {

  companion object {
    private const val EXTRA_INITIAL_TEXT = "initial_text"

    private val DIALOG_EDIT_TEXT_ADD_RES = R.string.comment_input_dialog_action_add
    private val DIALOG_EDIT_TEXT_UPDATE_RES = R.string.comment_input_dialog_action_update

    /**
     * Passing null stores a null string, which onCreate reads back as null, so the sheet opens
     * empty with the add label.
     */
    fun getInstance(initialText: String? = null) = ViewEditCommentBottomSheetDialog().apply {
      arguments = Bundle().apply {
        putString(EXTRA_INITIAL_TEXT, initialText)
      }
    }
  }

  private var onTextApplied : ((String) -> Unit)? = null

  fun setOnTextAppliedListener(listener: (String) -> Unit) {
    this.onTextApplied = listener
  }

  private var initialText: String? = null
  private lateinit var binding: BottomSheetFragmentEditCommentBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      initialText = it.getString(EXTRA_INITIAL_TEXT)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomSheetFragmentEditCommentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViews()
    setupWindow()
  }

  private fun setupWindow() {
    val window = dialog?.window
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    setInitExpandedState(binding.root)
  }

  private fun initViews() {
    val textAreaET = binding.textAreaET
    // Blank or missing starting text selects the add label, and any other text, such as "ok",
    // selects the update label.
    val textRes = if (initialText.isNullOrBlank())
      DIALOG_EDIT_TEXT_ADD_RES
    else
      DIALOG_EDIT_TEXT_UPDATE_RES

    // The text is set before the watcher is attached, so this first fill does not run
    // afterTextChanged and does not enable the button.
    textAreaET.changeText(initialText)
    textAreaET.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        // The action is only available once the text differs from the initial one
        val enabled = s != null && s.toString() != initialText
        binding.bottomDialogAction.changeEnabledState(enabled)
      }
    })

    val bottomDialogAction = binding.bottomDialogAction
    bottomDialogAction.setText(textRes)
    bottomDialogAction.setOnClickListener {
      val comment = binding.textAreaET.text.toString()

      // With no listener, the comment is sent under the request key "request_user_comment_update"
      // so that a fragment listening for that key can read it from the bundle.
      if (onTextApplied == null) {
        val bundle = bundleOf(
          "bundle_user_comment_update_text" to comment
        )
        setFragmentResult("request_user_comment_update", bundle)
      } else {
        onTextApplied?.invoke(comment)
      }

      dismiss()
    }

    bottomDialogAction.changeEnabledState(false)

    val closeView = binding.bottomDialogClose
    closeView.setOnClickListener { dismiss() }
  }

  /**
   * Hides the keyboard that the edited field may have left open once the sheet goes away.
   */
  override fun onDestroy() {
    activity?.hideKeyBoard()

    super.onDestroy()
  }

}
