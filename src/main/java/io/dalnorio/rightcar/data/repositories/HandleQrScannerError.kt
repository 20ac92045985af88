/*
 * Handles a QR scanner flow error by logging the throwable and then emitting one replacement
 * value. That value is the last cached value, or the type's default when the cache is empty, so
 * collectors still get a value.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<QrScannerFromPrefs>.handleQrScannerError(
    t: Throwable,
    cache: AtomicReference<QrScannerFromPrefs?>,
    repo: MapButtonsStateRepositoryImpl
) {
    Timber.e("MapButtonsStateRepositoryImpl Flow error for ${QrScannerFromPrefs::class.simpleName} = $t")
    // Last cached value, or the default when nothing has been cached yet
    val fallback = cache.get() ?: QrScannerFromPrefs.getDefault()
    emit(fallback)
}
