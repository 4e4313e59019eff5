package com.braretra.models.impl.cache

import com.braretra.models.contract.cache.CacheManager
import com.braretra.models.contract.cache.CoroutineCacheManager
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Suspend-friendly wrapper over a [CacheManager].
 *
 * A cached value is returned when present; otherwise [call] is invoked and its result is stored
 * under the given key for the given time.
 */
class CoroutineCacheManagerImpl(
    private val cacheManager: CacheManager
) : CacheManager by cacheManager, CoroutineCacheManager {

    override suspend fun getCached(call: suspend () -> Any?, key: String, time: Long): Any? {
        // The lookup type is Any, so the cached value comes back without a concrete type.
        val type = object : TypeToken<Any?>() {}.type
        return getCachedWithType(call, key, type, time)
    }

    override suspend fun getCachedWithType(call: suspend () -> Any?, key: String, type: Type, time: Long): Any? {
        val cached = get(key, type)
        // A stored null reads as a miss, so a call returning null runs again every time.
        if (cached != null) return cached
        // If call throws, nothing is stored and the exception propagates.
        val result = call()
        put(key, result, time)
        return result
    }
}
