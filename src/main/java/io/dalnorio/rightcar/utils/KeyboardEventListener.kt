package io.dalnorio.rightcar.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports soft keyboard visibility changes of the activity to callback, on the main thread. The
 * keyboard counts as open when it hides more than a quarter of the window's root view. Only
 * changes are reported, the first one right after registration; the listener removes itself when
 * the activity is destroyed.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isVisible: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    /**
     * Read on each use, so it always gives the activity's current decor view, also when removing
     * the listener.
     */
    private val rootView: View
        get() = activity.window.decorView.rootView

    private var lastVisibility: Boolean? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        activity.lifecycle.addObserver(this)
        // lastVisibility starts null, so this first check always reports. Before the first layout
        // it reports closed.
        dispatchIfChanged()
    }

    override fun onGlobalLayout() {
        dispatchIfChanged()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Both are removed, so neither the view tree nor the lifecycle keeps this listener, and
        // with it the activity, after destruction.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.lifecycle.removeObserver(this)
    }

    private fun dispatchIfChanged() {
        val isVisible = isKeyboardVisible()
        if (isVisible != lastVisibility) {
            lastVisibility = isVisible
            callback(isVisible)
        }
    }

    private fun isKeyboardVisible(): Boolean {
        val root = rootView
        val visibleFrame = Rect()
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = root.height
        // Before the first layout the height is 0, which counts as closed.
        if (screenHeight == 0) return false
        val hiddenHeight = screenHeight - visibleFrame.bottom
        // With a 2000 px root and a visible bottom at 1400, 600 px are hidden, which is more than
        // 500, so the keyboard counts as open. A navigation bar alone stays under the quarter.
        return hiddenHeight > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    private companion object {
        const val KEYBOARD_MIN_HEIGHT_RATIO = 0.25f
    }
}
