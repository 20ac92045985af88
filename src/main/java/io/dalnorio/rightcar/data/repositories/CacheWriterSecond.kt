package io.dalnorio.rightcar.data.repositories

import java.util.concurrent.atomic.AtomicReference

/**
 * Пишет значение в кеш типизированной ветки.
 */
class CacheWriterSecond(
    private val cacheRef: AtomicReference<Any?>,
) {
    /**
     * Replaces the previous value; writing null makes fallbacks use defaults again.
     */
    fun write(value: Any?) {
        cacheRef.set(value)
    }
}
