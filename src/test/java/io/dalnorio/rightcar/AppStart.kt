package io.dalnorio.rightcar

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app in its host as a user would open it, against the backend stand-in, and
 * prints which screen the user now sees and its texts. `mvn -q test -Dtest=AppStart`
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Starts the backend and the device state first, then follows the splash to the first real
        // screen.
        val screen = Host.start()
        println("Screen: ${screen::class.java.simpleName}")
        Host.texts(screen).forEach { println("  $it") }
        // Finishes the screens and clears the shared state, so a later test class starts from
        // scratch.
        Host.reset()
    }
}
