/*
 * Adds RxJava Single helpers to CacheManager that cache a result under a key.
 */
package com.braretra.models.contract.cache

import com.alvatra.models.contract.cache.CacheManager
import io.reactivex.Single
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

interface RxCacheManager : CacheManager {
    /**
     * The default lifetime is two hours, given in milliseconds.
     */
    fun getCached(single: Single<*>, key: String, time: Long = TimeUnit.HOURS.toMillis(2)): Single<*>
    fun cacheSingleWithType(single: Single<*>, key: String, type: Type, time: Long): Single<*>
}
