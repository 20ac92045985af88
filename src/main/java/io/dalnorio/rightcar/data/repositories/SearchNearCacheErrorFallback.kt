/*
 * Handles a failed SearchNearFromPrefs flow by logging the throwable with Timber and emitting a
 * substitute value. The cache reference is read first, and a default is produced only when it
 * holds null, so a cached value always takes precedence over the default.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SearchNearCacheErrorFallback(
    private val cacheRef: AtomicReference<SearchNearFromPrefs?>,
    private val repository: MapButtonsStateRepositoryImpl
) {
    // On a flow error, emits the cached value or, if none is cached, the default search-near state.
    suspend operator fun invoke(collector: FlowCollector<SearchNearFromPrefs>, e: Throwable) {
        // The log line names the type through its simple class name and prints the throwable's
        // string form.
        Timber.e("MapButtonsStateRepositoryImpl Flow error for ${SearchNearFromPrefs::class.simpleName} = $e")
        // The when subject is the fixed SearchNearFromPrefs class, so only the SearchNearFromPrefs
        // branch can match and an empty cache yields SearchNearFromPrefs.getDefault().
        val fallback = cacheRef.get() ?: when (SearchNearFromPrefs::class) {
            RegionFromPrefs::class -> RegionFromPrefs.getDefault() as SearchNearFromPrefs
            FilterFromPrefs::class -> FilterFromPrefs.getDefault() as SearchNearFromPrefs
            GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault() as SearchNearFromPrefs
            QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault() as SearchNearFromPrefs
            SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault()
            BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault() as SearchNearFromPrefs
            else -> throw IllegalArgumentException("Unsupported type")
        }
        collector.emit(fallback)
    }
}
