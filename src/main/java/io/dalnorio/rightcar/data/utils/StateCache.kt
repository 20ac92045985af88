/*
 * Keeps one expiring value behind a coroutine Mutex. getOrFetch returns the cached data while
 * isActualNow holds; otherwise it runs the fetcher and caches a successful result with the given
 * expiry.
 */
package io.dalnorio.rightcar.data.utils

import io.dalnorio.rightcar.data.dto.CachedDataWithExpireTime
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StateCache<T> {
    private var cache: CachedDataWithExpireTime<T>? = null
    private val lock = Mutex()

    /** Возвращает актуальные данные из кеша или получает и кеширует новые при необходимости */
    suspend fun getOrFetch(expirySeconds: Long, fetcher: suspend () -> NetworkResultNew<T>): NetworkResultNew<T> {
        lock.withLock {
            if (cache?.isActualNow() == true) {
                return NetworkResultNew(cache?.data)
            }

            // The fetch runs under the lock, so concurrent callers wait and then reuse its result.
            // A failed fetch keeps the old entry, and a successful null clears it.
            return fetcher().also { nrn ->
                if (nrn.isSuccess) {
                    cache = if (nrn.data == null) null else CachedDataWithExpireTime.createWithExpires(nrn.data!!, expirySeconds)
                }
            }
        }
    }

    fun clear() { cache = null }
}
