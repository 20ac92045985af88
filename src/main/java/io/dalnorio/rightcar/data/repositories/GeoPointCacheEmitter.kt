/*
 * Replays the shared cached value into a flow collector as GeoPointToggleFromPrefs. Nothing is
 * emitted while the reference holds null.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

/**
 * Помогает при эмите из кеша для GeoPointToggleFromPrefs
 */
class GeoPointCacheEmitter(
    private val cacheRef: AtomicReference<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<GeoPointToggleFromPrefs>) {
        // A non-null cached value of another type fails this cast.
        cacheRef.get()?.let { collector.emit(it as GeoPointToggleFromPrefs) }
    }
}
