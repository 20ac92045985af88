/*
 * Stops a ViewPager2 from taking over gestures that begin in its inner page list. That
 * RecyclerView asks its ancestors not to intercept while a touch is down or moving, and drops the
 * request when the touch ends or is cancelled.
 */
package io.dalnorio.rightcar.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Disables ViewPager touch interception for its inner [RecyclerView].
 */
fun ViewPager2.disableParentIntercept() {
    (getChildAt(0) as? RecyclerView)?.apply {
        setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                    if (event.actionMasked == MotionEvent.ACTION_UP)
                        v.performClick()
                }
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false leaves each event to the RecyclerView's own handling.
            false
        }
    }
}
