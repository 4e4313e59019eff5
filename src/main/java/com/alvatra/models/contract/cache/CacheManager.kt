/*
 * Keyed cache contract; get takes a reflection Type to rebuild stored values.
 */
package com.alvatra.models.contract.cache

import java.lang.reflect.Type

interface CacheManager {
    fun put(key: String, value: Any?, liveTime: Long = -1)
    fun get(key: String, type: Type): Any?
    fun clear()
}
