package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference

/**
 * Stores a value into cache storage.
 *
 * @param cacheRef Reference to the cache storage.
 * @param value Value received from the flow.
 */
private inline fun <T : Any> setCachedValueFromFlow(cacheRef: AtomicReference<T?>, value: T) {
    // Each value from the flow overwrites the cache, which keeps only the most recent one.
    cacheRef.set(value)
}
