/*
 * Edit-block helper that writes the booking start date string under its preferences key.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setBookingDateStart(selectedDate: String) {
    set(UserPreferencesImpl.KEY_BOOKING_DATE_START, selectedDate)
}
