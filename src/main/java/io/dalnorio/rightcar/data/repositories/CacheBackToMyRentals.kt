/*
 * Stores the newest back-to-my-rentals value in the shared atomic reference, replacing any earlier
 * one.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import java.util.concurrent.atomic.AtomicReference

internal suspend fun cacheBackToMyRentals(
    value: BackToMyRentalsFromPrefs,
    cache: AtomicReference<BackToMyRentalsFromPrefs?>
) {
    cache.set(value)
}
