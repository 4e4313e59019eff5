/*
 * Defines a cache contract that runs a suspend function under a key, plus a helper that applies a
 * fixed default expiry.
 */
package com.alvatra.models.contract.cache

import java.lang.reflect.Type

private const val DEFAULT_EXPIRE_TIME = 7200000L

interface CoroutineCacheManager {
    suspend fun <T> getCached(function: suspend () -> T, cacheKey: String, type: Type, expirationTime: Long): T
}

/**
 * Calls getCached with DEFAULT_EXPIRE_TIME as the expiration time.
 */
suspend fun <T> CoroutineCacheManager.fetchCached(function: suspend () -> T, cacheKey: String, type: Type): T = this.getCached(
        function = function,
        cacheKey = cacheKey,
        expirationTime = DEFAULT_EXPIRE_TIME,
        type = type
)
