/*
 * Re-emits the value held in the shared cache reference to a flow collector, emitting nothing
 * while the cache holds null.
 */
package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class CachedValueEmitter<T : Any>(private val cacheRef: AtomicReference<T?>) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        cacheRef.get()?.let { cachedValue ->
            collector.emit(cachedValue)
        }
    }
}
