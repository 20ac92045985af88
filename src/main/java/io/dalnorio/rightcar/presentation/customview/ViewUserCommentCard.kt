/*
 * Card that shows an add or update label for a user comment and opens
 * ViewEditCommentBottomSheetDialog when tapped. The comment is held in currentUserComment.
 * Applying text in the dialog stores it, refreshes the label and passes it to the listener set
 * with setOnCommentChangedListener.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewUserCommentCardBinding
import io.dalnorio.rightcar.extensions.changeText

class ViewUserCommentCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

  companion object {
    private val BUTTON_TEXT_ADD_RES = R.string.inspection_fragment_comment_add
    private val BUTTON_TEXT_UPDATE_RES = R.string.inspection_fragment_comment_update
  }

  private lateinit var binding: ViewUserCommentCardBinding

  private var onCommentChangedCallback: ((String) -> Unit)? = null
  private var currentUserComment = ""

  init {
    LayoutInflater.from(context).inflate(R.layout.view_user_comment_card, this, true)
    binding = ViewUserCommentCardBinding.bind(this)

    binding.run {
      root.setOnClickListener {
        showEditingDialog()
      }
    }

    // At creation the stored comment is empty, so the card starts with the add label.
    showCurrentCommentView(currentUserComment)
  }

  fun setOnCommentChangedListener(onTextChangedCallback: (String) -> Unit) {
    onCommentChangedCallback = onTextChangedCallback
  }

  /**
   * Unlike an edit made in the dialog, this only updates the stored comment and the label and does
   * not call the change listener.
   */
  fun updateComment(commentUser: String) {
    showCurrentCommentView(commentUser)
  }

  private fun showCurrentCommentView(commentUser: String) {
    currentUserComment = commentUser

    val textRes = if (commentUser.isBlank())
      BUTTON_TEXT_ADD_RES
    else
      BUTTON_TEXT_UPDATE_RES

    binding.commentActionText.changeText(resources.getString(textRes))
  }

  private fun showEditingDialog() {
    // The sheet is shown only when the context is an AppCompatActivity and no fragment tagged
    // "EditCommentTextBottomSheet" is already present, so repeated taps do not stack several
    // sheets.
    val fragment = ViewEditCommentBottomSheetDialog.getInstance(currentUserComment)
    fragment.setOnTextAppliedListener { newComment ->
      currentUserComment = newComment
      showCurrentCommentView(newComment)
      onCommentChangedCallback?.invoke(newComment)
    }

    (context as? AppCompatActivity)
      ?.also { activity ->
        val fragmentManager = activity.supportFragmentManager
        "EditCommentTextBottomSheet"
          .takeIf { fragmentManager?.findFragmentByTag(it) == null }
          ?.also { fragment.show(fragmentManager, it) }
      }
  }
}
