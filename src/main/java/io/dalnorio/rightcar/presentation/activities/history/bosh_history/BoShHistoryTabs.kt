/*
 * The two kinds of history tab the screen can show.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history

enum class BoShHistoryTabs {
    SHARING, BOOKING
}
