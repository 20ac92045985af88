package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a previously cached value if present.
 *
 * @param cacheRef Reference to the cache storage.
 * @param collector Flow collector receiving the value.
 */
private suspend inline fun emitRegionFromCache(
    cacheRef: AtomicReference<RegionFromPrefs?>,
    collector: FlowCollector<RegionFromPrefs>
) {
    // With an empty cache this emits nothing; otherwise the collector gets the last stored region.
    cacheRef.get()?.let { collector.emit(it) }
}
