package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference

/**
 * Stores a value inside cache storage.
 *
 * @param cacheRef Reference to the cache storage.
 * @param value Value to cache.
 */
private inline fun <T : Any> setCachedValue(cacheRef: AtomicReference<T?>, value: T) {
    // Replaces any earlier value; later reads see only the last one stored.
    cacheRef.set(value)
}
