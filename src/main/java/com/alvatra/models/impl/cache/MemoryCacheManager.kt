/*
 * Holds named cache entries in a synchronized, insertion-ordered map; each entry keeps a soft
 * reference, its lifetime and its creation time.
 */
package com.alvatra.models.impl.cache

import java.lang.ref.SoftReference
import java.util.Collections
import java.util.LinkedHashMap

open class MemoryCacheManager {
  val cacheItems: MutableMap<String, CacheItem> = Collections.synchronizedMap(LinkedHashMap())
  data class CacheItem(
    val ref: SoftReference<Any?>,
    val liveTime: Long,
    val cacheTime: Long = System.currentTimeMillis()
  )
}
