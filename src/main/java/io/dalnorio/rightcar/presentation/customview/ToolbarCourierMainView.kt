/*
 * Toolbar with a menu card and a progress loader. Menu taps go to the callback from
 * setOnMenuClickListener, which is read at tap time so it can be set after construction.
 * showLoader and hideLoader switch the loader's visibility through changeVisibility.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeVisibility

class ToolbarCourierMainView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ui
    private val toolbarMenuBtn: MaterialCardView
    private val toolbarLoader: ProgressBar

    // listeners
    private var onToolbarMenuClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_toolbar_courier_main, this)
        // The !! makes construction fail if the layout lacks either id.
        toolbarMenuBtn = findViewById<MaterialCardView>(R.id.toolbarMenuBtn)!!
        toolbarLoader = findViewById<ProgressBar>(R.id.toolbarLoader)!!

        toolbarMenuBtn.setOnClickListener { onToolbarMenuClick?.invoke() }
        // The loader starts hidden, so it appears only after showLoader is called.
        hideLoader()
    }

    fun setOnMenuClickListener(listener: () -> Unit) {
        onToolbarMenuClick = listener
    }

    fun showLoader() {
        toolbarLoader.changeVisibility(true)
    }

    fun hideLoader() {
        toolbarLoader.changeVisibility(false)
    }
}
