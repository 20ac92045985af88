/*
 * Card that shows a lock code. It inflates its own layout into itself and can take a starting code
 * from the lockCode XML attribute. setLockCodeInfoUI hides the whole card for null, or shows it
 * with the code formatted by LockCodeInfoUi.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewLockCodeCardBinding
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class ViewLockCodeCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val binding: ViewLockCodeCardBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.view_lock_code_card, this, true)

    binding = ViewLockCodeCardBinding.bind(this)

    initAttrs(attrs)
  }

  private fun initAttrs(attrs: AttributeSet?) {
    // This block runs only when the view is created from XML, and a missing lockCode attribute is
    // passed on as an empty string.
    attrs?.also { attributeSet ->
      val a = context.obtainStyledAttributes(attributeSet, R.styleable.ViewLockCodeCard)

      try {
        val lockCode = a.getString(R.styleable.ViewLockCodeCard_lockCode) ?: ""
        setLockCodeInfoUI(LockCodeInfoUi.create(lockCode))
      } finally {
        a.recycle() // return attributes to pool
      }
    }
  }

  fun setLockCodeInfoUI(lockCodeInfoUi: LockCodeInfoUi?) {
    // Null hides the card without clearing the text, so the previous code stays in the view until
    // a new one is set.
    if (lockCodeInfoUi == null) {
      binding.root.changeVisibility(false)
    } else {
      binding.root.changeVisibility(true)

      binding.lockCodeText.changeText(lockCodeInfoUi.getLockCodeWithPattern(context))
    }
  }
}
