/*
 * Overwrites the shared cache reference with the given value, discarding the previous one.
 */
package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference

class InlinedCacheValueSetter<T : Any>(private val cacheRef: AtomicReference<T?>) {
    suspend operator fun invoke(value: T) {
        cacheRef.set(value)
    }
}
