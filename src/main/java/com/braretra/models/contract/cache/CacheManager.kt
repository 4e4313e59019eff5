/*
 * A contract for a keyed cache with timed entries, typed reads and clearing.
 */
package com.braretra.models.contract.cache

import java.lang.reflect.Type

interface CacheManager {
    fun put(key: String, value: Any?, time: Long)
    fun get2(key: String, type: Type): Any?
    fun clear()
}
