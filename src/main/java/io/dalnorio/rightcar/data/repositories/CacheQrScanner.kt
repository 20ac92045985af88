/*
 * Puts the newest QR scanner value into the shared atomic slot, replacing whatever it held before.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import java.util.concurrent.atomic.AtomicReference

internal suspend fun cacheQrScanner(
    value: QrScannerFromPrefs,
    cache: AtomicReference<QrScannerFromPrefs?>
) {
    cache.set(value)
}
