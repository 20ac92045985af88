package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that never takes touches itself, letting them fall to the parent, but still reports
 * a click on finger up.
 */
class NonInterceptingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_UP) {
            // Only the release of a touch counts as a click; other actions are ignored.
            performClick()
        }
        // Never consume the touch event
        return false
    }

    override fun performClick(): Boolean {
        // Call the super method. This is where accessibility events are dispatched.
        super.performClick()

        // Reports the click as handled whatever the super call returned.
        return true
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Never intercept touch events from child views
        return false
    }

}
