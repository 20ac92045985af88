/*
 * Recovers a failed back-to-my-rentals flow by logging the throwable and then emitting a fallback
 * value. The fallback is the cached value, or the default if nothing has been cached, so a
 * collector still receives a value after the error.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<BackToMyRentalsFromPrefs>.handleBackToMyRentalsError(
    t: Throwable,
    cache: AtomicReference<BackToMyRentalsFromPrefs?>,
    repo: MapButtonsStateRepositoryImpl
) {
    Timber.e("MapButtonsStateRepositoryImpl Flow error for ${BackToMyRentalsFromPrefs::class.simpleName} = $t")
    // Last cached value, or the default when nothing has been cached yet
    val fallback = cache.get() ?: BackToMyRentalsFromPrefs.getDefault()
    emit(fallback)
}
