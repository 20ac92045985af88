/*
 * Emits the cached QR scanner value into the collector if one exists; an empty cache produces no
 * emission.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<QrScannerFromPrefs>.emitCachedQrScanner(
    cache: AtomicReference<QrScannerFromPrefs?>
) {
    cache.get()?.let { emit(it) }
}
