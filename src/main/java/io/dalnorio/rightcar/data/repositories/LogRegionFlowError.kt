package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Logs a flow error and emits the last cached value or a default one.
 *
 * @param cacheRef Reference to the cache storage.
 * @param collector Flow collector receiving the result.
 * @param throwable Error thrown by the flow.
 */
private suspend inline fun logRegionFlowError(
    cacheRef: AtomicReference<RegionFromPrefs?>,
    collector: FlowCollector<RegionFromPrefs>,
    throwable: Throwable
) {
    // The throwable is not propagated; exactly one fallback value is emitted in its place.
    Timber.e("MapButtonsStateRepositoryImpl Flow error for ${RegionFromPrefs::class.simpleName} = $throwable")
    val cached = cacheRef.get()
    // The type is fixed to RegionFromPrefs::class, so RegionFromPrefs.getDefault() is used
    // whenever the cache is empty and the casting branches are not reached.
    val type: KClass<*> = RegionFromPrefs::class
    // Without a cached value, fall back to the default of the stored prefs type
    val fallback = cached ?: when (type) {
        RegionFromPrefs::class -> RegionFromPrefs.getDefault()
        FilterFromPrefs::class -> FilterFromPrefs.getDefault() as RegionFromPrefs
        GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault() as RegionFromPrefs
        QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault() as RegionFromPrefs
        SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault() as RegionFromPrefs
        BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault() as RegionFromPrefs
        else -> throw IllegalArgumentException("Unsupported type")
    }
    // Emits the cached region if one was stored, otherwise the default region.
    collector.emit(fallback)
}
