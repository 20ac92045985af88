/*
 * Recovers from a failure in a RegionFromPrefs flow. It logs the error, then emits the last cached
 * value, or a default when the cache holds null, so collectors get a usable region rather than the
 * exception.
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

/**
 * Обрабатывает ошибку Flow и выбирает fallback из кеша или значение по умолчанию.
 */
class RegionErrorFallback(
    private val cacheRef: AtomicReference<Any?>,
    private val repository: MapButtonsStateRepositoryImpl,
) {
    /**
     * The throwable e is only logged and is never rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<RegionFromPrefs>, e: Throwable) {
        Timber.e("MapButtonsStateRepositoryImpl Flow error for ${RegionFromPrefs::class.simpleName} = $e")
        // The subject is always RegionFromPrefs::class, so an empty cache always falls back to
        // RegionFromPrefs.getDefault(), and the remaining branches never match.
        val fallback = cacheRef.get() ?: when (RegionFromPrefs::class) {
            RegionFromPrefs::class -> RegionFromPrefs.getDefault()
            FilterFromPrefs::class -> FilterFromPrefs.getDefault()
            GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault()
            QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault()
            SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault()
            BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault()
            else -> throw IllegalArgumentException("Unsupported type")
        }
        // A cached value of any other type makes this cast throw ClassCastException.
        collector.emit(fallback as RegionFromPrefs)
    }
}
