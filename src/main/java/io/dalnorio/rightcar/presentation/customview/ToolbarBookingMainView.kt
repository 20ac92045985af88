/*
 * Toolbar layout with a menu card whose taps are forwarded to the callback set through
 * setOnMenuClickListener. The click listener is attached once at construction and reads the
 * current callback on each tap. The callback can therefore be set or replaced later, and taps
 * before that do nothing.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R

class ToolbarBookingMainView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ui
    private val toolbarMenuBtn: MaterialCardView

    // listeners
    private var onToolbarMenuClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_toolbar_booking_main, this)
        toolbarMenuBtn = findViewById<MaterialCardView>(R.id.toolbarMenuBtn)!!

        toolbarMenuBtn.setOnClickListener { onToolbarMenuClick?.invoke() }
    }

    fun setOnMenuClickListener(listener: () -> Unit) {
        onToolbarMenuClick = listener
    }
}
