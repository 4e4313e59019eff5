/*
 * Keeps values in memory under string keys, each held by a SoftReference together with its
 * creation time and an optional lifetime. get returns null when the key is absent, the entry has
 * expired, or the referent has been cleared, and it ignores type. Expired or cleared entries stay
 * in the synchronized map until they are overwritten or clear runs.
 */
package com.braretra.models.impl.cache

import com.braretra.models.contract.cache.CacheManager
import timber.log.Timber
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.Collections

@Suppress("UNCHECKED_CAST")
open class MemoryCacheManager : CacheManager {

    private val entries: MutableMap<String, CacheItem> =
        Collections.synchronizedMap(LinkedHashMap<String, CacheItem>())

    override fun get(key: String, type: Type): Any? {
        if (!entries.containsKey(key)) return null
        val cacheItem = entries[key] ?: return null
        if (cacheItem.isExpired()) return null
        val value = (cacheItem.ref.get() as? Any)
        if (value != null) Timber.h("GET CACHED: $key")
        return value
    }

    override fun put(key: String, value: Any?, time: Long) {
        entries[key] = CacheItem(SoftReference<Any?>(value), time)
        Timber.h("SET CACHED: $key")
    }

    override fun clear() {
        entries.clear()
        Timber.h("CLEAR CACHED ALL")
    }

    private data class CacheItem(
        val ref: SoftReference<Any?>,
        // -1 means the item never expires
        val liveTime: Long = -1,
        val cacheTime: Long = System.currentTimeMillis()
    ) {

        fun isExpired(): Boolean {
            if (liveTime == -1.toLong()) return false
            // Example: with liveTime 1000 and a cacheTime of 5000, the entry is still valid at
            // 6000 and expired at 6001, because the check is strictly greater.
            return System.currentTimeMillis() - cacheTime > liveTime
        }
    }
}
