/*
 * Adds suspend cache lookups by string key to CacheManager, with an optional explicit Type.
 */
package com.braretra.models.contract.cache

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function1

interface CoroutineCacheManager: CacheManager {
    /**
     * The default time is two hours expressed in milliseconds.
     */
    suspend fun getCached(call: Function1<*, *>, key: String, time: Long = TimeUnit.HOURS.toMillis(2)): Any?
    suspend fun getCachedWithType(
        call: Function1<*, *>,
        key: String,
        type: Type,
        time: Long
    ): Any?
}
