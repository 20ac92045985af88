package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a previously cached value if present.
 *
 * @param cacheRef Reference to the cache storage.
 * @param collector Flow collector receiving the value.
 */
private suspend inline fun emitFilterFromCache(
    cacheRef: AtomicReference<FilterFromPrefs?>,
    collector: FlowCollector<FilterFromPrefs>
) {
    // When the cache is still empty nothing is emitted, so the collector gets no value from this
    // call.
    cacheRef.get()?.let { collector.emit(it) }
}
