/*
 * Memoizes suspend results by name in the map owned by MemoryCacheManager. A stored value is
 * returned while it is fresh and its soft reference still holds it. Otherwise the callback runs
 * and its result is stored with a new timestamp. clearCache empties that shared map for every
 * caller.
 */
package com.alvatra.models.impl.cache

import com.alvatra.models.contract.cache.CoroutineCacheManager
import timber.log.Timber
import java.lang.ref.SoftReference
import java.lang.reflect.Type

class CoroutineCacheManagerImpl(private val memoryCacheManager: MemoryCacheManager) :
  CoroutineCacheManager {

  fun clearCache() {
    memoryCacheManager.cacheItems.clear()
    Timber.i("CLEAR CACHED ALL")
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun <T> getCached(
    callback: suspend () -> T,
    name: String,
    type: Type,
    liveTime: Long,
  ): T {
    var data: Any? = null
    val cacheItems = memoryCacheManager.cacheItems
    if (cacheItems.containsKey(name)) {
      val cacheItem = cacheItems[name]
      if (cacheItem != null) {
        val (reference, liveTimeValue, cacheTime) = cacheItem
        // A live time of -1 never expires
        if (liveTimeValue == -1L) {
          data = reference.get()
        } else if (System.currentTimeMillis() - cacheTime <= liveTimeValue) {
          data = reference.get()
        }
        if (data != null) {
          Timber.i("GET CACHED: $name")
        }
      }
    }

    // Null covers a missing, expired or garbage-collected entry; a callback that returns null is
    // therefore called again on every request.
    if (data == null) {
      data = callback.invoke()
      val cacheItem: MemoryCacheManager.CacheItem = MemoryCacheManager.CacheItem(
        ref = SoftReference<Any?>(data),
        liveTime = liveTime
      )
      cacheItems.put(key = name, value = cacheItem)
      Timber.i("SET CACHED: $name")
    }
    return data as T
  }
}
