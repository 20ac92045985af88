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
 * Logs error and emits last cached value or default one.
 *
 * @param cacheRef Reference to the cache storage.
 * @param collector Flow collector.
 * @param throwable Error thrown by the flow.
 */
private suspend inline fun logFilterFlowError(
    cacheRef: AtomicReference<FilterFromPrefs?>,
    collector: FlowCollector<FilterFromPrefs>,
    throwable: Throwable
) {
    // The throwable is logged, not rethrown; the collector receives a fallback value in place of
    // the exception.
    Timber.e("MapButtonsStateRepositoryImpl Flow error for ${FilterFromPrefs::class.simpleName} = $throwable")
    // The type is fixed to FilterFromPrefs::class, so the FilterFromPrefs branch is the one taken
    // and no cast runs.
    val type: KClass<*> = FilterFromPrefs::class
    // Without a cached value, fall back to the default of the stored prefs type
    val fallback = cacheRef.get()
        ?: when (type) {
            RegionFromPrefs::class -> RegionFromPrefs.getDefault() as FilterFromPrefs
            FilterFromPrefs::class -> FilterFromPrefs.getDefault()
            GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault() as FilterFromPrefs
            QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault() as FilterFromPrefs
            SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault() as FilterFromPrefs
            BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault() as FilterFromPrefs
            else -> throw IllegalArgumentException("Unsupported type")
        }
    // A cached value takes priority over the default, so after an error the collector keeps the
    // last known filter state.
    collector.emit(fallback)
}
