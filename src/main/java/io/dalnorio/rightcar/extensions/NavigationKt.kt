/*
 * Back-navigation helpers: a fragment either triggers the dispatcher's back action or registers a
 * lifecycle-bound callback, and an activity can install a handler that falls back to the default
 * back behaviour when it returns false.
 */
package io.dalnorio.rightcar.extensions

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/// обработка нажатий на back navigation ///

fun Fragment.performBackPress(callback: OnBackPressedCallback? = null) {
    if (callback == null) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    } else {
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}

fun AppCompatActivity.onBackButtonPressed(isCustomHandler: () -> Boolean) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isCustomHandler()) {
                // Removing this callback first keeps the re-dispatched press from coming back into
                // it.
                remove()
                performBackPress()
            }
        }

    })
}

fun AppCompatActivity.performBackPress() {
    onBackPressedDispatcher.onBackPressed()
}
