/*
 * Emits the cached RegionFromPrefs to a collector when one is stored; while the reference holds
 * null, the collector receives no value at all.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class RegionCachedValueEmitter(private val cacheRef: AtomicReference<RegionFromPrefs?>) {
    suspend operator fun invoke(collector: FlowCollector<RegionFromPrefs>) {
        cacheRef.get()?.let { cachedValue ->
            collector.emit(cachedValue)
        }
    }
}
