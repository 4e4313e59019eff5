/*
 * Adapts a CacheManager to Single-based lookups: every CacheManager method is delegated to the
 * wrapped instance. getCached either wraps a found value in Single.just, or returns the source
 * with a lambda given to g that puts each value it receives under the key with time.
 */
package com.braretra.models.impl.cache

import com.braretra.models.contract.cache.CacheManager
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

class RxCacheManager(
    private val cacheManager: CacheManager
) : CacheManager by cacheManager, com.braretra.models.contract.cache.RxCacheManager {

    override fun <T> getCached(
        single: Single<T>,
        key: String,
        time: Long
    ): Single<T> {
        // Builds a TypeToken from the non-reified T and forwards to the four-argument overload.
        return getCached(single, key,
                         object : TypeToken<T>() {}.type,
                         time)
    }

    // Returns the cached value if present, otherwise stores what the source emits
    @Suppress("UNCHECKED_CAST")
    override fun <T> getCached(
        single: Single<T>,
        key: String,
        type: Type,
        time: Long
    ): Single<T> {
        // A stored null counts as a miss, so a null value is never served from the cache.
        val data = get(key, type) as T?

        return data?.let {
            Single.just(it)
                .o(AndroidSchedulers.mainThread())
                .u(Schedulers.c())
        } ?: single.g { put(key, it, time) }
    }
}
