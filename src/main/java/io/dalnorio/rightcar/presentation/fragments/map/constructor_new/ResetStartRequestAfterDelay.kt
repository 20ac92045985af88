package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import kotlinx.coroutines.delay

// Allows the start request to be sent again after a short pause
internal suspend fun MapConstructorFragment.resetStartRequestAfterDelay() {
    // For three seconds a repeated start request stays blocked; the flag is cleared only after the
    // pause ends.
    delay(3000L)
    isStartRequestAlreadySended = false
}
