/*
 * Replays the last cached back-to-my-rentals value to a flow collector; when the cache is still
 * empty, nothing is emitted.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BackToMyRentalsFromPrefs>.emitCachedBackToMyRentals(
    cache: AtomicReference<BackToMyRentalsFromPrefs?>
) {
    cache.get()?.let { emit(it) }
}
