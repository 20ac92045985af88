/*
 * Pushes the SearchNearFromPrefs currently held in the shared cache reference to a collector; when
 * the reference is null, it returns without emitting anything.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class SearchNearCachedValueEmitter(private val cacheRef: AtomicReference<SearchNearFromPrefs?>) {
    suspend operator fun invoke(collector: FlowCollector<SearchNearFromPrefs>) {
        cacheRef.get()?.let { cachedValue ->
            collector.emit(cachedValue)
        }
    }
}
