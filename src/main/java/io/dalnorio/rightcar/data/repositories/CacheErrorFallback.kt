/*
 * Turns a flow failure into a value: the error is logged through Timber, then the shared
 * AtomicReference is read and its value emitted, with a per-type default used only when it holds
 * null. The top-level inline factory captures the reified type's KClass, and the class matches
 * that KClass against the six prefs types to pick the default.
 */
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

internal inline fun <reified T : Any> CacheErrorFallback(
    cacheRef: AtomicReference<T?>,
    repository: MapButtonsStateRepositoryImpl
): CacheErrorFallback<T> {
    // T::class is usable here only because T is reified, which requires the inline modifier on the
    // factory.
    return CacheErrorFallback(cacheRef, T::class, repository)
}

class CacheErrorFallback<T : Any>(
    private val cacheRef: AtomicReference<T?>,
    private val type: KClass<T>,
    private val repository: MapButtonsStateRepositoryImpl
) {
    // On a flow error, emits the cached value or, if none is cached, the type's default.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<T>, e: Throwable) {
        Timber.e("MapButtonsStateRepositoryImpl Flow error for ${type.simpleName} = $e")
        // Example: with an empty cache and type FilterFromPrefs, FilterFromPrefs.getDefault() is
        // cast to T and emitted; a type outside the six reaches else and throws instead.
        val fallback = cacheRef.get() ?: when (type) {
            RegionFromPrefs::class -> RegionFromPrefs.getDefault()
            FilterFromPrefs::class -> FilterFromPrefs.getDefault()
            GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault()
            QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault()
            SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault()
            BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault()
            else -> throw IllegalArgumentException("Unsupported type")
        } as T
        collector.emit(fallback)
    }
}
