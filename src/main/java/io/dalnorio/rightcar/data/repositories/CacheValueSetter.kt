/*
 * Stores a new value in the shared cache reference, replacing whatever was there.
 */
package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference

class CacheValueSetter<T : Any>(private val cacheRef: AtomicReference<T?>) {
    suspend operator fun invoke(value: T) {
        cacheRef.set(value)
    }
}
